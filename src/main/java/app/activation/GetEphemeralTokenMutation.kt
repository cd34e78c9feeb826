/*
 * Builds the GraphQL mutation that trades a login, made either with a code or with a password, for
 * an ephemeral token. The two inputs are Optional and nullable, and LoginMethodInputAdapter writes
 * them as variables. The reply passes through AuthFieldAdapter3 into Data, then Auth, then
 * GetEphemeralToken, whose EphemeralTokenFragment holds the ephemeralToken field.
 */
package app.activation

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.adapter.AuthFieldAdapter3
import app.api.adapter.LoginMethodInputAdapter
import app.auth.graphql.EphemeralTokenFragment
import app.schema.CodeLoginInput2
import app.schema.LoginInput2
import app.schema.MutationType
import auth.graphql.EphemeralTokenQuery

@Suppress("ALL")
data class GetEphemeralTokenMutation(
  val codeLogin: Optional<CodeLoginInput2?>,
  val passwordLogin: Optional<LoginInput2?>
) : Mutation<GetEphemeralTokenMutation.Data> {
  /**
   * obj() wraps AuthFieldAdapter3 so the reply's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = AuthFieldAdapter3.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Optional separates a variable left out from one set to null. Both variables are nullable in
    // DOCUMENT (no !), so either may be left out, and LoginMethodInputAdapter decides how each
    // case is written.
    LoginMethodInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override
      /**
       * The root field is typed as the mutation root and uses the selections from
       * EphemeralTokenQuery.rootFields. These selections describe the shape that Apollo matches
       * against the reply.
       */
      fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.mutationType).selections(EphemeralTokenQuery.rootFields).build()

  /**
   * Fixed identifier for this exact DOCUMENT text, so it must change whenever DOCUMENT does.
   */
  override fun id(): String = "c576aa5b9d3a2657cb6fcf9429b529265c293c9f42b5b4bf16d5a28a822232e4"

  override fun document(): String = DOCUMENT

  override
      fun name(): String = OPERATION_NAME

  /**
   * auth is null when the reply has no Auth object. Equality then rests on that one nullable
   * field, and null hashes to 0.
   */
  class Data(val auth: Auth?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (auth != other.auth) return false

      return true
    }

    override fun hashCode(): Int = auth?.hashCode() ?: 0

    override fun toString(): String {
      return "Data(auth=$auth)"
    }
  }

  class Auth(val getEphemeralToken: GetEphemeralToken?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Auth) return false

      if (getEphemeralToken != other.getEphemeralToken) return false

      return true
    }

    override fun hashCode(): Int = getEphemeralToken?.hashCode() ?: 0

    override fun toString(): String {
      return "Auth(getEphemeralToken=$getEphemeralToken)"
    }
  }

  class GetEphemeralToken(
    val __typename: String,
    val ephemeralTokenFragment: EphemeralTokenFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetEphemeralToken) return false

      if (__typename != other.__typename) return false
      if (ephemeralTokenFragment != other.ephemeralTokenFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // For example, typename hash 2 and fragment hash 3 give 31 * 2 + 3 = 65.
      result = 31 * result + ephemeralTokenFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "GetEphemeralToken(__typename=$__typename, ephemeralTokenFragment=$ephemeralTokenFragment)"
    }
  }

  companion object {
    const val OPERATION_NAME: String = "getEphemeralToken"

    private
        /**
         * The alias auth: Auth makes the reply key auth, which matches Data.auth. Only
         * EphemeralTokenFragment is defined because it spreads no other fragment.
         */
        const val DOCUMENT = "mutation getEphemeralToken(\$codeLogin: CodeLoginInput, \$passwordLogin: LoginInput) { auth: Auth { getEphemeralToken(codeLogin: \$codeLogin, passwordLogin: \$passwordLogin) { __typename ...EphemeralTokenFragment } } }  fragment EphemeralTokenFragment on EphemeralToken { ephemeralToken }"

    fun document(): String = DOCUMENT
  }
}
