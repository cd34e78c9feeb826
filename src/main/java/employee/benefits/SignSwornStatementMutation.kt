/*
 * Describes the GraphQL write that records an employee's sworn statement for one benefit, wired
 * into Apollo Kotlin the same way as the benefit list query. Variables go out through
 * SignSwornStatementInputAdapter, and the reply is read into Data, Benefit and SignSwornStatement.
 */
package employee.benefits

import app.benefits.adapters.SignSwornBenefitFieldAdapter
import app.benefits.adapters.SignSwornStatementInputAdapter
import app.graphql.benefits.SignSwornStatementMutation as SignSwornStatementMutationSelections
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SignSwornStatementMutation(
  val employeeId: Any,
  val benefitId: Any
) : Mutation<SignSwornStatementMutation.Data> {
  /**
   * The document names the employee variable $id rather than $employeeId, so this property exposes
   * employeeId under that name.
   */
  val id: Any get() = employeeId

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = "3d0dfc1400431d2dfed22f7df8144eef3e3b46037a889bf489190ae19dce5983"

  override fun name(): String = "signSwornStatement"

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.mutationType).selections(SignSwornStatementMutationSelections.INSTANCE.selections).build()

  override fun adapter(): Adapter<Data> = SignSwornBenefitFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      SignSwornStatementInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val benefit: Benefit?
  ) : Mutation.Data

  data class Benefit(
    val signSwornStatement: SignSwornStatement?
  )

  /**
   * success is nullable, so a null here is a separate case from false.
   */
  data class SignSwornStatement(
    val success: Boolean?
  )

  companion object {
    /**
     * Both variables are declared as non-null UUIDs, so each value passed must serialize as one.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation signSwornStatement(${'$'}id: UUID!, ${'$'}benefitId: UUID!) { Benefit { signSwornStatement(employeeId: ${'$'}id, benefitId: ${'$'}benefitId) { success } } }"
  }
}
