/*
 * Defines an Apollo mutation that asks the server for a Zendesk token for one employee and scope.
 * serializeVariables writes scope and employeeId, and document() nests the createZendeskToken call
 * under the Employee field aliased as employee. adapter() reads the reply into
 * Data.employee.createZendeskToken, a nullable string.
 */
package app.zendesk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.EmployeeAdapter
import app.graphql.adapters.ZendeskInputAdapter
import app.graphql.employee.EmployeeOperations
import app.schema.MutationType
import app.schema.ZendeskTokenScope2

/**
 * employeeId is typed Any, while the document declares $employeeId as UUID!, so
 * ZendeskInputAdapter decides how the value is written.
 */
class CreateZendeskTokenMutation(
  val scope: ZendeskTokenScope2,
  val employeeId: Any
) : Mutation<CreateZendeskTokenMutation.Data> {
  override fun adapter(): Adapter<Data> = EmployeeAdapter.obj()

  override fun document(): String = Companion.document()

  override fun id(): String = "027febc2fcedd2437665ef7d15bc4ba7e6f4a6fc563058d147cdd6f1765fb10b"

  override fun name(): String = "createZendeskToken"

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.mutationType)
        .selections(EmployeeOperations.operations)
        .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ZendeskInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateZendeskTokenMutation) return false
    // scope is compared by reference with !==, while employeeId uses equals. The hash combines
    // both as scope hash * 31 + employeeId hash.
    if (scope !== other.scope) return false
    if (employeeId != other.employeeId) return false
    return true
  }

  override fun hashCode(): Int = scope.hashCode() * 31 + employeeId.hashCode()

  override fun toString(): String =
      "CreateZendeskTokenMutation(scope=$scope, employeeId=$employeeId)"

  companion object {
    /**
     * The alias employee: Employee renames the response key to employee, which is the name Data
     * reads.
     */
    fun document(): String = "mutation createZendeskToken(\$scope: ZendeskTokenScope!, \$employeeId: UUID!) { employee: Employee { createZendeskToken(scope: \$scope, employeeId: \$employeeId) } }"
  }

  class Data(
    val employee: Employee2?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (employee != other.employee) return false
      return true
    }

    override fun hashCode(): Int = employee?.hashCode() ?: 0

    override fun toString(): String = "Data(employee=$employee)"
  }

  /**
   * Holds the token string from createZendeskToken. It is nullable, so callers must check it
   * before use.
   */
  class Employee2(
    val createZendeskToken: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Employee2) return false
      if (createZendeskToken != other.createZendeskToken) return false
      return true
    }

    override fun hashCode(): Int = createZendeskToken?.hashCode() ?: 0

    override fun toString(): String = "Employee(createZendeskToken=$createZendeskToken)"
  }
}
