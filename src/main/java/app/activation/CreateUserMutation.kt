/*
 * Builds the GraphQL mutation that activates an account from an activation token, an email and a
 * phone number. Apollo gets the variables from serializeVariables, sends DOCUMENT or its id, and
 * reads the reply through adapter() into Data, then Activate, then CreateUser. CreateUser holds
 * the reply's __typename and the TokenAndEmployeeFragment that the document spreads.
 */
package app.activation

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.adapter.ActivateFieldAdapter2
import app.api.adapter.LoginInputAdapter
import app.auth.graphql.TokenAndEmployeeFragment
import app.schema.MutationType
import auth.graphql.CreateUserOperation

/**
 * Activate account
 */
@Suppress("ALL")
data class CreateUserMutation(
  val token: String,
  val email: String,
  val phone: String
) : Mutation<CreateUserMutation.Data> {
  /**
   * obj() wraps ActivateFieldAdapter2 as an object adapter, so it reads the reply's data object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = ActivateFieldAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation is passed in, so the adapter reads token, email and phone from it. The
    // document declares all three NonEmptyString!, and nothing in this class checks that they are
    // non-empty.
    LoginInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType)
      .selections(CreateUserOperation.rootFields)
      .build()

  /**
   * Fixed identifier for this exact DOCUMENT text, so the two must change together.
   */
  override fun id(): String = "2411614019210f79fa43410397f374585ffe2ceca52d8fa1d0596f0e2cb503bc"

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * activate is null when the reply has no Activate object, and a null activate hashes to 0.
   */
  class Data(val activate: Activate?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (activate != other.activate) return false

      return true
    }

    override fun hashCode(): Int = activate?.hashCode() ?: 0

    override fun toString(): String {
      return "Data(activate=$activate)"
    }
  }

  class Activate(val createUser: CreateUser?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Activate) return false

      if (createUser != other.createUser) return false

      return true
    }

    override fun hashCode(): Int = createUser?.hashCode() ?: 0

    override fun toString(): String {
      return "Activate(createUser=$createUser)"
    }
  }

  class CreateUser(
    val __typename: String,
    val tokenAndEmployeeFragment: TokenAndEmployeeFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateUser) return false

      if (__typename != other.__typename) return false
      if (tokenAndEmployeeFragment != other.tokenAndEmployeeFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Combines with a multiplier of 31. If __typename hashed to 1 and the fragment to 2, the
      // result would be 31 * 1 + 2 = 33.
      result = 31 * result + tokenAndEmployeeFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "CreateUser(__typename=$__typename, tokenAndEmployeeFragment=$tokenAndEmployeeFragment)"
    }
  }

  companion object {
    const val OPERATION_NAME: String = "createUser"

    /**
     * The alias activate: Activate makes the reply key activate, which matches Data.activate. All
     * three fragments are included because TokenAndEmployeeFragment spreads
     * EmployeeToActivateFragment, which in turn spreads AccountFlagsFragment.
     */
    private const val DOCUMENT = "mutation createUser(\$token: NonEmptyString!, \$email: NonEmptyString!, \$phone: NonEmptyString!) { activate: Activate { createUser(activationToken: \$token, input: { email: \$email phoneNumber: \$phone } ) { __typename ...TokenAndEmployeeFragment } } }  fragment AccountFlagsFragment on AccountFlags { mustVerifyPhone mustChangePassword canUpdateEmail allowedEmailDomains }  fragment EmployeeToActivateFragment on EmployeeToActivate { firstName lastName email phoneNumber phoneVerified enabledFeatures flags { __typename ...AccountFlagsFragment } }  fragment TokenAndEmployeeFragment on TokenAndEmployee { activationToken employeeToActivate { __typename ...EmployeeToActivateFragment } }"

    fun document(): String = DOCUMENT
  }
}
