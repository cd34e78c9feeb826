/*
 * Defines a GraphQL query for the 3DS challenges of one employee's card, in the form Apollo's
 * runtime uses. The runtime passes the whole query object to CardInputAdapter to write its
 * variables. It then sends the document or the operation id and reads the reply through adapter()
 * into Data. Data, Adyen and List3dsChallenge mirror the selection, and each level is nullable, so
 * any part of the reply may be absent.
 */
package adyen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.payment.Adyen3dsChallengeFragment
import app.payment.adapters.AdyenChallengeDataAdapter
import app.payment.adapters.CardInputAdapter
import app.schema.QueryType

data class List3dsChallengeQuery(
  val employeeId: Any,
  val cardId: Any,
) : Query<List3dsChallengeQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).
      selections(payment.queries.List3dsChallenge.rootSelections).build()

  override fun id(): String =
      "254ed0a34a9dbad6a1a1be14ef132f08570e1465d66240e995019d51942a71e6"

  override fun document(): String = document

  override fun name(): String = "list3dsChallenge"

  override fun adapter(): Adapter<Data> =
      AdyenChallengeDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CardInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Adyen(
    val list3dsChallenge: List<List3dsChallenge?>?,
  )

  data class Data(
    val adyen: Adyen?,
  ) : Query.Data

  /**
   * One list entry. The fragment carries the id, cardId, sdkInput, merchantName, receivedAt and
   * amount that the document selects.
   */
  data class List3dsChallenge(
    val __typename: String,
    val adyen3dsChallengeFragment: Adyen3dsChallengeFragment,
  )

  companion object {
    /**
     * The fragments are appended after the operation because it spreads them. Each \$ is escaped
     * so Kotlin does not read the GraphQL variables as string templates.
     */
    val document: String
      get() =
          "query list3dsChallenge(\$employeeId: UUID!, \$cardId: UUID!) { Adyen { list3dsChallenge(employeeId: \$employeeId, cardId: \$cardId) { __typename ...Adyen3dsChallengeFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment Adyen3dsChallengeFragment on Adyen3dsChallenge { id cardId sdkInput merchantName receivedAt amount { __typename ...MoneyFragment } }"
  }
}
