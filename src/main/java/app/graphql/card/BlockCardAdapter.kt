/*
 * Reads and writes the BlockCardMutation response through three nested adapters: BlockCardAdapter
 * handles "card", BlockCardAdapterCard handles "block", and BlockCardAdapterResult handles the
 * block object. The innermost adapter first reads __typename. Then, for each card fragment whose
 * type condition matches, it rewinds the reader and reads the same object again with that
 * fragment's adapter. Writing mirrors this order, with each present fragment adding its fields
 * into the block's object.
 */
package app.graphql.card

import app.card2.BlockCardMutation
import cards.fragments.AdyenCardFragment
import cards.fragments.AdyenCardFragmentAdapter
import cards.fragments.StripeCardFragment
import cards.fragments.StripeCardFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Response of BlockCardMutation: "card", then "block", whose object holds __typename and the card
 * fragment that matches it.
 */
object BlockCardAdapter : Adapter<BlockCardMutation.Data> {
  private val RESPONSE_NAMES = listOf("card")

  /**
   * The loop keeps reading while selectName reports the "card" key (index 0) and stops on anything
   * else. If the key never appears, card stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockCardMutation.Data {
    var card: BlockCardMutation.Card2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around BlockCardAdapterCard. nullable()
        // turns a JSON null into a null card instead of failing.
        0 -> card = BlockCardAdapterCard.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BlockCardMutation.Data(card)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockCardMutation.Data) {
    writer.name("card")
    BlockCardAdapterCard.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}

private object BlockCardAdapterCard : Adapter<BlockCardMutation.Card2> {
  private val RESPONSE_NAMES = listOf("block")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockCardMutation.Card2 {
    var block: BlockCardMutation.Block? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole block object, which is what lets BlockCardAdapterResult
        // rewind and read it again once per fragment.
        0 -> block = BlockCardAdapterResult.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BlockCardMutation.Card2(block)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockCardMutation.Card2) {
    writer.name("block")
    BlockCardAdapterResult.obj(true).nullable().toJson(writer, customScalarAdapters, value.block)
  }
}

private object BlockCardAdapterResult : Adapter<BlockCardMutation.Block> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockCardMutation.Block {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fragment selection depends on __typename, so an object without it fails here with an
    // IllegalStateException before any fragment is read.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each fragment is tested on its own. With __typename "StripeCard", only stripeCardFragment is
    // filled and adyenCardFragment stays null. A typename matching neither leaves both null.
    val stripeCardFragment = if (possibleTypes("StripeCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The loop above has already consumed the object's keys. Rewinding returns to its first
      // field, so the fragment adapter sees every field, including those the loop skipped.
      reader.rewind()
      StripeCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val adyenCardFragment = if (possibleTypes("AdyenCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AdyenCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return BlockCardMutation.Block(__typename, stripeCardFragment, adyenCardFragment)
  }

  /**
   * No braces are written here because obj() already opened the object. __typename comes first,
   * then the fields of every non-null fragment; if both are set, both write into the same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockCardMutation.Block) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val stripeCardFragment: StripeCardFragment? = value.stripeCardFragment
    if (stripeCardFragment != null) {
      StripeCardFragmentAdapter.toJson(writer, customScalarAdapters, stripeCardFragment)
    }
    val adyenCardFragment: AdyenCardFragment? = value.adyenCardFragment
    if (adyenCardFragment != null) {
      AdyenCardFragmentAdapter.toJson(writer, customScalarAdapters, adyenCardFragment)
    }
  }
}
