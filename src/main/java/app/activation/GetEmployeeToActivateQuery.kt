/*
 * Builds the GraphQL query that looks up the employee tied to an activation token before the
 * account is activated. Apollo writes the single token variable through TokenInputAdapter, sends
 * DOCUMENT or its id, and reads the reply through EmployeeFieldAdapter into Data, then Employee2,
 * then GetEmployeeToActivate. Equality on each level compares only its own fields, so two replies
 * are equal when their fragments are equal.
 */
package app.activation

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.adapter.EmployeeFieldAdapter
import app.api.adapter.TokenInputAdapter
import app.auth.graphql.EmployeeToActivateFragment
import app.schema.QueryType
import auth.graphql.EmployeeToActivateQuery

@Suppress("ALL")
data class GetEmployeeToActivateQuery(
  val token: String
) : Query<GetEmployeeToActivateQuery.Data> {
  /**
   * obj() wraps EmployeeFieldAdapter so the reply's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = EmployeeFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query object itself is passed in, so the adapter writes token. The document declares it
    // NonEmptyString!, and this class does no check of its own.
    TokenInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(EmployeeToActivateQuery.rootFields)
      .build()

  /**
   * Fixed identifier for this exact DOCUMENT text, so it must be kept in step with it.
   */
  override fun id(): String = "029fd27d2df5eecd88da13717f8e094a3c1460b76aed35cbbd93d6e725f21055"

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  class Data(val employee: Employee2?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (employee != other.employee) return false

      return true
    }

    override fun hashCode(): Int = employee?.hashCode() ?: 0

    override fun toString(): String {
      return "Data(employee=$employee)"
    }
  }

  /**
   * employeeToActivate2 returns getEmployeeToActivate unchanged, so the two are always null
   * together. Only the stored field takes part in equals and hashCode.
   */
  class Employee2(val getEmployeeToActivate: GetEmployeeToActivate?) {
    /** The name the auth service reads the employee under. */
    val employeeToActivate2: GetEmployeeToActivate? get() = getEmployeeToActivate

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Employee2) return false

      if (getEmployeeToActivate != other.getEmployeeToActivate) return false

      return true
    }

    override fun hashCode(): Int = getEmployeeToActivate?.hashCode() ?: 0

    override fun toString(): String {
      return "Employee(getEmployeeToActivate=$getEmployeeToActivate)"
    }
  }

  /**
   * Both fields are non-nullable. A reply that reaches this level therefore always carries a
   * typename and the full fragment.
   */
  class GetEmployeeToActivate(
    val __typename: String,
    val employeeToActivateFragment: EmployeeToActivateFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetEmployeeToActivate) return false

      if (__typename != other.__typename) return false
      if (employeeToActivateFragment != other.employeeToActivateFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // For example, typename hash 5 and fragment hash 7 give 31 * 5 + 7 = 162.
      result = 31 * result + employeeToActivateFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "GetEmployeeToActivate(__typename=$__typename, employeeToActivateFragment=$employeeToActivateFragment)"
    }
  }

  companion object {
    const val OPERATION_NAME: String = "getEmployeeToActivate"

    private
        /**
         * The alias employee: Employee gives the reply key employee, which matches Data.employee.
         * The document carries AccountFlagsFragment because EmployeeToActivateFragment spreads it.
         * It does not carry TokenAndEmployeeFragment, because this query selects the employee
         * directly.
         */
        const val DOCUMENT = "query getEmployeeToActivate(\$token: NonEmptyString!) { employee: Employee { getEmployeeToActivate(activationToken: \$token) { __typename ...EmployeeToActivateFragment } } }  fragment AccountFlagsFragment on AccountFlags { mustVerifyPhone mustChangePassword canUpdateEmail allowedEmailDomains }  fragment EmployeeToActivateFragment on EmployeeToActivate { firstName lastName email phoneNumber phoneVerified enabledFeatures flags { __typename ...AccountFlagsFragment } }"

    fun document(): String = DOCUMENT
  }
}
