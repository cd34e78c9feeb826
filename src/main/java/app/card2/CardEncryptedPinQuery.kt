/*
 * Runs the cardEncryptedPin GraphQL query, which takes a card id, an employee id, a key and a
 * token and returns an encrypted PIN result. The Apollo runtime sends document() or id() with the
 * variables written by serializeVariables. It then parses the reply through adapter() into
 * Card_EncryptedPinData, whose card and cardEncryptedPin levels may each be null and which ends in
 * an EncryptedPinFragment. Instances are immutable values whose equals, hashCode and toString
 * cover all four constructor values.
 */
package app.card2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.card.CardFragmentAdapter
import app.graphql.card.CardKeyParamsAdapter
import card.queries.CardEncryptedPinQuery as CardEncryptedPinQuerySelections
import app.schema.QueryType
import cards.fragments.EncryptedPinFragment

/**
 * cardId and employeeId are typed Any because the document declares them as the UUID custom
 * scalar, so equality uses the runtime type's equals: a UUID and a String with the same text are
 * not equal.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CardEncryptedPinQuery(
  val cardId: Any,
  val employeeId: Any,
  val encryptedKey: String,
  val ephemeralToken: String,
) : Query<CardEncryptedPinQuery.Card_EncryptedPinData> {
  /**
   * obj() wraps the fragment adapter so that parsing enters and leaves the enclosing JSON object
   * around it, producing the whole data tree.
   */
  override fun adapter(): Adapter<Card_EncryptedPinData> = CardFragmentAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is passed, not single values, so the adapter reads the properties itself;
    // renaming or adding a property means changing that adapter too.
    CardKeyParamsAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {

    // The selections come from a separate object and are not parsed from document, so a change to
    // the query text has to be repeated there.
    return CompiledField.Builder(name = "data", type = QueryType.type).selections(CardEncryptedPinQuerySelections.INSTANCE.selections).build()}

  /**
   * Returned unchanged on every call; nothing in this class recomputes it when document changes.
   */
  override fun id(): String = "8d8858901472ae8cdf10aae9bc2d4b82bad78259e520779d2c086925c50921e4"

  override fun document(): String = document

  override fun name(): String = "cardEncryptedPin"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CardEncryptedPinQuery) {
      return false
    }
    if (cardId != other.cardId) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (encryptedKey != other.encryptedKey) {
      return false
    }
    if (ephemeralToken != other.ephemeralToken) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Builds ((a*31+b)*31+c)*31+d in Int arithmetic, which wraps on overflow; for example, hashes
    // 1, 2, 3 and 4 give 31810. The order matches equals.
    var result = cardId.hashCode()
    result = result * 31
    result = result + employeeId.hashCode()
    result = result * 31
    result = result + encryptedKey.hashCode()
    result = result * 31
    result = result + ephemeralToken.hashCode()
    return result
  }

  override fun toString(): String = "CardEncryptedPinQuery(cardId=$cardId, employeeId=$employeeId, encryptedKey=$encryptedKey, ephemeralToken=$ephemeralToken)"

  class Card_EncryptedPinData(
    val card: Card_EncryptedPinCard?,
  ) : Query.Data {
    override fun toString(): String = "Data(Card=$card)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_EncryptedPinData) {
        return false
      }
      if (card != other.card) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = card.hashCode()
  }

  class Card_EncryptedPinCard(
    val cardEncryptedPin: Card_EncryptedPinResponse?,
  ) {
    override fun toString(): String = "Card(cardEncryptedPin=$cardEncryptedPin)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_EncryptedPinCard) {
        return false
      }
      if (cardEncryptedPin != other.cardEncryptedPin) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = cardEncryptedPin.hashCode()
  }

  class Card_EncryptedPinResponse(
    val __typename: String,
    val encryptedPinFragment: EncryptedPinFragment,
  ) {
    override fun toString(): String = "CardEncryptedPin(__typename=$__typename, encryptedPinFragment=$encryptedPinFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_EncryptedPinResponse) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (encryptedPinFragment != other.encryptedPinFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31
      result = result + encryptedPinFragment.hashCode()
      return result
    }
  }

  companion object {
    /**
     * The \$ escapes stop Kotlin from treating $cardId as a string template, so the text keeps the
     * GraphQL variable names. The fragment definition travels in the same string.
     */
    val document: String = "query cardEncryptedPin(\$cardId: UUID!, \$employeeId: UUID!, \$encryptedKey: NonEmptyString!, \$ephemeralToken: NonEmptyString!) { Card { cardEncryptedPin(cardId: \$cardId, employeeId: \$employeeId, encryptedKey: \$encryptedKey, ephemeralToken: \$ephemeralToken) { __typename ...EncryptedPinFragment } } }  fragment EncryptedPinFragment on EncryptedPin { encryptedPinBlock token }"
  }
}
