/*
 * Defines a GraphQL mutation that resolves one 3DS challenge on a card and reads back a success
 * flag. It sends the challenge's ids, the SCA SDK output and an accept flag. The runtime hands the
 * whole mutation to ResolveInputAdapter to write the variables. It then sends the document and
 * reads the reply through Resolve3dsAdyenAdapter into Data. The selection uses no fragments, so
 * the document holds only the operation.
 */
package adyen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.payment.adapters.Resolve3dsAdyenAdapter
import app.payment.adapters.ResolveInputAdapter
import app.schema.MutationType

/**
 * Every field is required. The three ids are typed Any but feed UUID! variables, and scaSdkOutput
 * and accept feed String! and Boolean!.
 */
data class Resolve3dsChallengeMutation(
  val employeeId: Any,
  val cardId: Any,
  val challengeId: Any,
  val scaSdkOutput: String,
  val accept: Boolean,
) : Mutation<Resolve3dsChallengeMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).
      selections(payment.queries.Resolve3dsChallenge.rootSelections).build()

  override fun id(): String =
      "8e0b0715805ef05becadad1ffbc9debe8081ff866bba4e909afce737593a06ae"

  override fun document(): String = document

  override fun name(): String = "resolve3dsChallenge"

  override fun adapter(): Adapter<Data> = Resolve3dsAdyenAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResolveInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Adyen(
    val resolve3dsChallenge: Resolve3dsChallenge?,
  )

  data class Data(
    val adyen: Adyen?,
  ) : Mutation.Data

  /**
   * success is nullable, and Data.adyen and Adyen.resolve3dsChallenge are too. A missing result
   * must therefore be handled apart from an explicit false.
   */
  data class Resolve3dsChallenge(
    val success: Boolean?,
  )

  companion object {
    val document: String
      get() =
          "mutation resolve3dsChallenge(\$employeeId: UUID!, \$cardId: UUID!, \$challengeId: UUID!, \$scaSdkOutput: String!, \$accept: Boolean!) { Adyen { resolve3dsChallenge(employeeId: \$employeeId, cardId: \$cardId, challengeId: \$challengeId, scaSdkOutput: \$scaSdkOutput, accept: \$accept) { success } } }"
  }
}
