/*
 * Defines the GraphQL query that fetches one 3DS challenge by employee, card and challenge id.
 * serializeVariables writes the three ids. adapter() reads the reply into Data, Adyen and
 * Get3dsChallenge, and the challenge fields arrive grouped as one Adyen3dsChallengeFragment.
 */
package adyen

import app.payment.Adyen3dsChallengeFragment
import app.payment.adapters.AdyenFieldAdapter
import app.payment.adapters.Get3dsChallengeVariablesAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import payment.queries.Get3dsChallenge as Get3dsChallengeSelections

data class GetThreeDsChallengeQuery(
  val employeeId: Any,
  val cardId: Any,
  val challengeId: Any,
) : Query<GetThreeDsChallengeQuery.Data> {
  override fun adapter(): Adapter<Data> = AdyenFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Get3dsChallengeVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(Get3dsChallengeSelections.rootSelections).build()

  override fun id(): String = "8efcf1a41e82c6117b3db4e7afc899f3bd4035b92fc33744533eed083855e569"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * Must match the operation name in QUERY_DOCUMENT, which is spelled differently from the class
   * name.
   */
  override fun name(): String = "get3dsChallenge"

  data class Data(
    val adyen: Adyen?,
  ) : Query.Data

  data class Adyen(
    val get3dsChallenge: Get3dsChallenge?,
  )

  /**
   * The document requests __typename ahead of the fragment spread. Here typename and the fragment
   * are non-null, while the enclosing Adyen and get3dsChallenge levels may be null.
   */
  data class Get3dsChallenge(
    val typename: String,
    val adyen3dsChallengeFragment: Adyen3dsChallengeFragment,
  )

  companion object {
    /**
     * Both fragment definitions must be present, because Adyen3dsChallengeFragment spreads
     * MoneyFragment for amount. GraphQL validation rejects a document that spreads an undefined
     * fragment.
     */
    val QUERY_DOCUMENT: String
      get() = "query get3dsChallenge(\$employeeId: UUID!, \$cardId: UUID!, \$challengeId: UUID!) { Adyen { get3dsChallenge(employeeId: \$employeeId, cardId: \$cardId, challengeId: \$challengeId) { __typename ...Adyen3dsChallengeFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment Adyen3dsChallengeFragment on Adyen3dsChallenge { id cardId sdkInput merchantName receivedAt amount { __typename ...MoneyFragment } }"
  }
}
