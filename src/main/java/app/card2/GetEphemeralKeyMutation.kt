/*
 * Runs the getEphemeralKey GraphQL mutation for an employee id, a card id and a caller-supplied
 * token. The runtime writes the three variables through CardEphemeralInputAdapter and sends
 * document() under the mutation root type. It then parses the reply with EphemeralKeyCardAdapter
 * into Card_GetEphemeralKeyData. The returned key sits inside StripeEphemeralKeyFragment, two
 * levels down, and both levels above it may be null.
 */
package app.card2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.card.CardEphemeralInputAdapter
import app.graphql.card.EphemeralKeyCardAdapter
import card.queries.GetEphemeralKeyQuery as GetEphemeralKeyMutationSelections
import app.schema.MutationType
import cards.fragments.StripeEphemeralKeyFragment

@Suppress("NAME_SHADOWING")
class GetEphemeralKeyMutation(
  val employeeId: Any,
  val cardId: Any,
  val ephemeralToken: String,
) : Mutation<GetEphemeralKeyMutation.Card_GetEphemeralKeyData> {
  override fun adapter(): Adapter<Card_GetEphemeralKeyData> = EphemeralKeyCardAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CardEphemeralInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {

    // The root type is MutationType rather than QueryType, matching the mutation keyword in
    // document. The selections again come from a separate object and must be kept in step with the
    // text by hand.
    return CompiledField.Builder(name = "data", type = MutationType.mutationType).selections(GetEphemeralKeyMutationSelections.INSTANCE.selections).build()}

  override fun id(): String = "46b900d68abafe340bf38e12dc22f47cb0fc8901591b173631f18d6efe7aff11"

  override fun document(): String = document

  override fun name(): String = "getEphemeralKey"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetEphemeralKeyMutation) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (cardId != other.cardId) {
      return false
    }
    if (ephemeralToken != other.ephemeralToken) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Builds (employeeId*31+cardId)*31+token; id hashes 2 and 3 give 65 and then 2015 plus the
    // token hash, while swapping them gives 95 and 2945, so the order of the ids matters.
    var result = employeeId.hashCode()
    result = result * 31
    result = result + cardId.hashCode()
    result = result * 31
    result = result + ephemeralToken.hashCode()
    return result
  }

  override fun toString(): String = "GetEphemeralKeyMutation(employeeId=$employeeId, cardId=$cardId, ephemeralToken=$ephemeralToken)"

  class Card_GetEphemeralKeyData(
    val card: Card_GetEphemeralKeyResponse?,
  ) : Mutation.Data {
    override fun toString(): String = "Data(card=$card)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_GetEphemeralKeyData) {
        return false
      }
      if (card != other.card) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = card.hashCode()
  }

  class Card_GetEphemeralKeyResponse(
    val getEphemeralKey: Card_GetEphemeralKey?,
  ) {
    /**
     * Reads the same stored value as getEphemeralKey. It is left out of equals, hashCode and
     * toString, which use only the stored property.
     */
    val ephemeralKey: Card_GetEphemeralKey? get() = getEphemeralKey

    override fun toString(): String = "Card(getEphemeralKey=$getEphemeralKey)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_GetEphemeralKeyResponse) {
        return false
      }
      if (getEphemeralKey != other.getEphemeralKey) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = getEphemeralKey.hashCode()
  }

  /**
   * __typename is kept next to the fragment, so two results with equal fragments but different
   * type names are unequal.
   */
  class Card_GetEphemeralKey(
    val __typename: String,
    val stripeEphemeralKeyFragment: StripeEphemeralKeyFragment,
  ) {
    override fun toString(): String = "GetEphemeralKey(__typename=$__typename, stripeEphemeralKeyFragment=$stripeEphemeralKeyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_GetEphemeralKey) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (stripeEphemeralKeyFragment != other.stripeEphemeralKeyFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31
      result = result + stripeEphemeralKeyFragment.hashCode()
      return result
    }
  }

  companion object {
    /**
     * "card: Card" aliases the root field, so the JSON key here is lowercase "card", while
     * CardPublicKeyQuery and CardEncryptedPinQuery leave it as "Card". The fragment selects only
     * ephemeralKey.
     */
    val document: String = "mutation getEphemeralKey(\$employeeId: UUID!, \$cardId: UUID!, \$ephemeralToken: NonEmptyString!) { card: Card { getEphemeralKey(employeeId: \$employeeId, cardId: \$cardId, ephemeralToken: \$ephemeralToken) { __typename ...StripeEphemeralKeyFragment } } }  fragment StripeEphemeralKeyFragment on StripeEphemeralKey { ephemeralKey }"
  }
}
