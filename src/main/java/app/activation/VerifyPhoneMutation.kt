/*
 * Describes the GraphQL mutation that verifies an employee's phone during activation, sending the
 * activation token and a VerifyPhoneInput object. ActivateInputAdapter writes both as variables,
 * and DOCUMENT carries the operation together with the fragments it spreads. ActivateFieldAdapter
 * reads the reply into VerifyPhoneData, which ends in a TokenAndEmployeeFragment with the token,
 * the employee's details and the account flags.
 */
package app.activation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.ActivateFieldAdapter
import app.api.adapter.ActivateInputAdapter
import app.auth.graphql.TokenAndEmployeeFragment
import app.schema.MutationType
import app.schema.VerifyPhoneInput
import auth.graphql.VerifyPhoneOperation

data class VerifyPhoneMutation(
  val activationToken: String,
  val input: VerifyPhoneInput
) : Mutation<VerifyPhoneMutation.VerifyPhoneData> {
  override fun id(): String = "55584f0715e2d5121e1b5e6b42ea700fa084bbf05aead2742701ef92b88feb72"

  override fun document(): String = DOCUMENT

  override fun name(): String = "verifyPhone"

  override fun adapter(): Adapter<VerifyPhoneData> = ActivateFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ActivateInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds a field named data of the mutation root type, with selections taken from
   * VerifyPhoneOperation. This gives Apollo the response shape it walks field by field, for
   * example when it normalises the reply into a cache.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = """data""", type=MutationType.mutationType)
        .selections(VerifyPhoneOperation.rootFields)
        .build()
  }

  public data class VerifyPhoneData(
    val activate: VerifyPhoneActivate?
  ) : Mutation.Data

  public data class VerifyPhoneActivate(
    val verifyPhone: VerifyPhoneFragment?
  )

  public data class VerifyPhoneFragment(
    val __typename: String,
    val tokenAndEmployeeFragment: TokenAndEmployeeFragment
  )

  public companion object {
    public val DOCUMENT: String get() = "mutation verifyPhone(\$activationToken: NonEmptyString!, \$input: VerifyPhoneInput!) { activate: Activate { verifyPhone(activationToken: \$activationToken, input: \$input) { __typename ...TokenAndEmployeeFragment } } }  fragment AccountFlagsFragment on AccountFlags { mustVerifyPhone mustChangePassword canUpdateEmail allowedEmailDomains }  fragment EmployeeToActivateFragment on EmployeeToActivate { firstName lastName email phoneNumber phoneVerified enabledFeatures flags { __typename ...AccountFlagsFragment } }  fragment TokenAndEmployeeFragment on TokenAndEmployee { activationToken employeeToActivate { __typename ...EmployeeToActivateFragment } }"
  }
}
