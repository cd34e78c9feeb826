/*
 * Runs the sendVerification GraphQL mutation for an employee id and a card id and returns a
 * verification id. The two variables go out through SendVerificationMutationSerializer, and
 * SendVerificationCardAdapter parses the reply into Card_SendVerificationData. Every level (card,
 * sendVerification and verificationId) is nullable, so a caller has to check all three before
 * using the id.
 */
package app.card2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.card.SendVerificationCardAdapter
import app.graphql.card.SendVerificationMutationSerializer
import card.queries.SendVerificationQuery as SendVerificationMutationSelections
import app.schema.MutationType

/**
 * Both variables are UUID custom scalars held as Any, so equality relies on the runtime type's
 * equals; a UUID and a String for the same id make two instances unequal.
 */
@Suppress("NAME_SHADOWING")
class SendVerificationMutation(
  val employeeId: Any,
  val cardId: Any,
) : Mutation<SendVerificationMutation.Card_SendVerificationData> {
  override fun adapter(): Adapter<Card_SendVerificationData> = SendVerificationCardAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendVerificationMutationSerializer.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {

    return CompiledField.Builder(name = "data", type = MutationType.mutationType).selections(SendVerificationMutationSelections.INSTANCE.selections).build()}

  /**
   * Returned as is on each call; nothing here recomputes it from document.
   */
  override fun id(): String = "1033a448029725180d1fdd0ab39c9fb71a9f82e6dfd311e77ce03c0ee81dd3f7"

  override fun document(): String = document

  override fun name(): String = "sendVerification"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendVerificationMutation) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (cardId != other.cardId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The hash is employeeId's hash times 31 plus cardId's hash, wrapping on Int overflow. Hashes
    // 2 and 3 give 65, and swapped they give 95, so argument order matters.
    var result = employeeId.hashCode()
    result = result * 31
    result = result + cardId.hashCode()
    return result
  }

  override fun toString(): String = "SendVerificationMutation(employeeId=$employeeId, cardId=$cardId)"

  class Card_SendVerificationData(
    val card: Card_SendVerificationResponse?,
  ) : Mutation.Data {
    override fun toString(): String = "Data(card=$card)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_SendVerificationData) {
        return false
      }
      if (card != other.card) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = card.hashCode()
  }

  class Card_SendVerificationResponse(
    val sendVerification: Card_VerificationIdResponse?,
  ) {
    override fun toString(): String = "Card(sendVerification=$sendVerification)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_SendVerificationResponse) {
        return false
      }
      if (sendVerification != other.sendVerification) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = sendVerification.hashCode()
  }

  /**
   * No fragment or __typename is selected at this level, so it holds only the nullable id string.
   */
  class Card_VerificationIdResponse(
    val verificationId: String?,
  ) {
    override fun toString(): String = "SendVerification(verificationId=$verificationId)"

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Card_VerificationIdResponse) {
        return false
      }
      if (verificationId != other.verificationId) {
        return false
      }
      return true
    }

    /**
     * A null verificationId hashes to 0.
     */
    override fun hashCode(): Int = verificationId.hashCode()
  }

  companion object {
    /**
     * The \$ escapes keep the GraphQL variable names out of Kotlin string templating, and the
     * "card:" alias makes the response key lowercase "card".
     */
    val document: String = "mutation sendVerification(\$employeeId: UUID!, \$cardId: UUID!) { card: Card { sendVerification(employeeId: \$employeeId, cardId: \$cardId) { verificationId } } }"
  }
}
