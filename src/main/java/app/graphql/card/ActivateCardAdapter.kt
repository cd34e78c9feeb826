/*
 * Parses and writes the activate-card mutation response through three nested adapters, each
 * reading one key. The innermost reads __typename first. It then rewinds the buffered object once
 * per card fragment whose type condition matches and reads that fragment's fields from the same
 * object. toJson reverses this and writes the fragment fields flat beside __typename.
 */
package app.graphql.card

import app.card2.ActivateCardMutation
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
 * Response of ActivateCardMutation: "card", then "activate", whose object holds __typename and the card
 * fragment that matches it.
 */
object ActivateCardAdapter : Adapter<ActivateCardMutation.Data> {
  private val RESPONSE_NAMES = listOf("card")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCardMutation.Data {
    var card: ActivateCardMutation.Card2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is not buffered here, because this level never rewinds. nullable() turns a JSON
        // null into a null card.
        0 -> card = ActivateCardAdapterCard.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "card" never appears, card stays null.
    return ActivateCardMutation.Data(card)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCardMutation.Data) {
    writer.name("card")
    ActivateCardAdapterCard.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}

private object ActivateCardAdapterCard : Adapter<ActivateCardMutation.Card2> {
  private val RESPONSE_NAMES = listOf("activate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCardMutation.Card2 {
    var activate: ActivateCardMutation.Activate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the activate object so the result adapter can rewind to its first
        // field for each fragment it reads.
        0 -> activate = ActivateCardAdapterResult.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ActivateCardMutation.Card2(activate)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCardMutation.Card2) {
    writer.name("activate")
    ActivateCardAdapterResult.obj(true).nullable().toJson(writer, customScalarAdapters, value.activate)
  }
}

private object ActivateCardAdapterResult : Adapter<ActivateCardMutation.Activate> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateCardMutation.Activate {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with an IllegalStateException before any fragment is read if the object had no
    // __typename.
    check(__typename != null) {
      "__typename was not found"
    }
    // The typename is tested against the StripeCard type condition. For example, "StripeCard" sets
    // this fragment and leaves the Adyen one null. A typename matching neither condition leaves
    // both null.
    val stripeCardFragment = if (possibleTypes("StripeCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      StripeCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // This needs its own rewind, because a Stripe read above leaves the reader past the object's
    // fields.
    val adyenCardFragment = if (possibleTypes("AdyenCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AdyenCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return ActivateCardMutation.Activate(__typename, stripeCardFragment, adyenCardFragment)
  }

  /**
   * Only non-null fragments are written, each straight into the current object, so the output
   * keeps the flat shape that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateCardMutation.Activate) {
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
