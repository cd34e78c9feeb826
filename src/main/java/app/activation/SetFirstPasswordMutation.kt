/*
 * Describes the GraphQL mutation that sets an account's first password during activation, given
 * the activation token and the new password. NewPasswordInputAdapter writes both values as
 * variables, and Apollo sends DOCUMENT. SetFirstPasswordActivateAdapter then reads the reply
 * through SetFirstPasswordData and SetFirstPasswordActivate into SetFirstPasswordFragment. That
 * fragment carries a TokenAndEmployeeFragment with the token, the employee's details and the
 * account flags.
 */
package app.activation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.SetFirstPasswordActivateAdapter
import app.api.adapter.NewPasswordInputAdapter
import app.auth.graphql.TokenAndEmployeeFragment
import app.schema.MutationType
import auth.graphql.SetFirstPasswordOperation

data class SetFirstPasswordMutation(
  val activationToken: String,
  val newPassword: String
) : Mutation<SetFirstPasswordMutation.SetFirstPasswordData> {
  override fun id(): String = "37b9929ca47dc4afd255f061b69fb9fcf2e116fa7d5a82166177db0bd8624e88"

  override fun document(): String = DOCUMENT

  override fun name(): String = "setFirstPassword"

  /**
   * obj() wraps the adapter so that it reads the response's data object. The nullable activate and
   * setFirstPassword levels come back null when the server gives no value for them.
   */
  override fun adapter(): Adapter<SetFirstPasswordData> = SetFirstPasswordActivateAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    NewPasswordInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = """data""", type=MutationType.mutationType)
        .selections(SetFirstPasswordOperation.rootFields)
        .build()
  }

  public data class SetFirstPasswordData(
    val activate: SetFirstPasswordActivate?
  ) : Mutation.Data

  public data class SetFirstPasswordActivate(
    val setFirstPassword: SetFirstPasswordFragment?
  )

  /**
   * Keeps the concrete __typename beside the fragment data, because the selection asks for
   * __typename next to the ...TokenAndEmployeeFragment spread.
   */
  public data class SetFirstPasswordFragment(
    val __typename: String,
    val tokenAndEmployeeFragment: TokenAndEmployeeFragment
  )

  public companion object {
    /**
     * The fragment definitions follow the operation because GraphQL needs every spread fragment
     * defined in the same document. TokenAndEmployeeFragment spreads EmployeeToActivateFragment,
     * which spreads AccountFlagsFragment, so all three are required.
     */
    public val DOCUMENT: String get() = "mutation setFirstPassword(\$activationToken: NonEmptyString!, \$newPassword: NonEmptyString!) { activate: Activate { setFirstPassword(activationToken: \$activationToken, newPassword: \$newPassword) { __typename ...TokenAndEmployeeFragment } } }  fragment AccountFlagsFragment on AccountFlags { mustVerifyPhone mustChangePassword canUpdateEmail allowedEmailDomains }  fragment EmployeeToActivateFragment on EmployeeToActivate { firstName lastName email phoneNumber phoneVerified enabledFeatures flags { __typename ...AccountFlagsFragment } }  fragment TokenAndEmployeeFragment on TokenAndEmployee { activationToken employeeToActivate { __typename ...EmployeeToActivateFragment } }"
  }
}
