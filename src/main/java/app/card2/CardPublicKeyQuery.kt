/*
 * Runs the cardPublicKey GraphQL query for an employee id and a purpose value from
 * AdyenPublicKeyPurpose2. The variables go out through EmployeePurposeAdapter, and the reply is
 * parsed into Card_PublicKeyData, where both the Card object and the key string may be null.
 * Equality and hashing cover both variables in constructor order.
 */
package app.card2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.card.CardPublicKeyFragmentAdapter
import app.graphql.card.EmployeePurposeAdapter
import card.queries.CardPublicKeyQuery as CardPublicKeyQuerySelections
import app.schema.AdyenPublicKeyPurpose2
import app.schema.QueryType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CardPublicKeyQuery(
  val employeeId: Any,
  val purpose: AdyenPublicKeyPurpose2,
) : Query<CardPublicKeyQuery.Card_PublicKeyData> {
  /**
   * Unlike the PIN query, the selection has no fragment and no __typename, and the key arrives as
   * a plain nullable string under Card.
   */
  override fun adapter(): Adapter<Card_PublicKeyData> = CardPublicKeyFragmentAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EmployeePurposeAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {

    return CompiledField.Builder(name = "data", type = QueryType.type).selections(CardPublicKeyQuerySelections.INSTANCE.selections).build()}

  override fun id(): String = "1ffec9dabed92b9602c8e5ac89db864612e807314fc7992f14ea6f8baecbb28d"

  override fun document(): String = document

  override fun name(): String = "cardPublicKey"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CardPublicKeyQuery) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (purpose != other.purpose) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The hash is employeeId's hash times 31 plus purpose's hash; for example, hashes 5 and 7 give
    // 162.
    var result = employeeId.hashCode()
    result = result * 31
    result = result + purpose.hashCode()
    return result
  }

  override fun toString(): String = "CardPublicKeyQuery(employeeId=$employeeId, purpose=$purpose)"

  class Card_PublicKeyData(
    val card: Card_PublicKeyResponse?,
  ) : Query.Data {
    override fun toString(): String = "Data(Card=$card)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_PublicKeyData) {
        return false
      }
      if (card != other.card) {
        return false
      }
      return true
    }

    /**
     * Kotlin's hashCode on a null reference yields 0, so a missing card hashes to 0.
     */
    override fun hashCode(): Int = card.hashCode()
  }

  class Card_PublicKeyResponse(
    val cardPublicKey: String?,
  ) {
    override fun toString(): String = "Card(cardPublicKey=$cardPublicKey)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_PublicKeyResponse) {
        return false
      }
      if (cardPublicKey != other.cardPublicKey) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = cardPublicKey.hashCode()
  }

  companion object {
    /**
     * Card is selected without an alias, so its response key stays "Card". The schema type is
     * AdyenPublicKeyPurpose while the Kotlin type is AdyenPublicKeyPurpose2, so mapping between
     * them is left to the variables adapter.
     */
    val document: String = "query cardPublicKey(\$employeeId: UUID!, \$purpose: AdyenPublicKeyPurpose!) { Card { cardPublicKey(employeeId: \$employeeId, purpose: \$purpose) } }"
  }
}
