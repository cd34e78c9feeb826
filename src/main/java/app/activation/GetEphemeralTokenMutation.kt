package app.activation

import F3.I_2
import F3.O_2
import F3.b_2
import F3.d
import F3.n_2
import F3.w_2
import J3.g_2
import app.api.adapter.AuthFieldAdapter3
import app.api.adapter.LoginMethodInputAdapter
import app.auth.graphql.EphemeralTokenFragment
import app.schema.MutationType
import auth.graphql.EphemeralTokenQuery

/**
 * Both variables are declared without "!" in DOCUMENT. The document therefore accepts either, both
 * or neither as null and does not require exactly one login method.
 */
@Suppress("ALL")
data class GetEphemeralTokenMutation(
  val codeLogin: O_2,
  val passwordLogin: O_2
) : I_2 {
  override fun a(): b_2 = AuthFieldAdapter3.d()

  override fun b(writer: g_2, customScalarAdapters: w_2) {
    LoginMethodInputAdapter.write(writer, customScalarAdapters, this)
  }

  override
      fun c(): n_2 = n_2.a_2("data", MutationType.obj()).e(EphemeralTokenQuery.rootFields).c()

  override fun d(): String = "c576aa5b9d3a2657cb6fcf9429b529265c293c9f42b5b4bf16d5a28a822232e4"

  override fun e(): String = document()

  override
      fun f(): String = OPERATION_NAME

  /**
   * The response key "auth" comes from the alias "auth: Auth" in DOCUMENT.
   */
  class Data(val auth: Auth?) : I_2.a_2 {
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

    /**
     * Computes 31 * hash(__typename) + hash(fragment). For example, hashes 2 and 5 give 31 * 2 + 5
     * = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + ephemeralTokenFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "GetEphemeralToken(__typename=$__typename, ephemeralTokenFragment=$ephemeralTokenFragment)"
    }
  }

  companion object {
    /**
     * "getEphemeralToken" names both the operation and the field it selects. This constant is the
     * operation name.
     */
    const val OPERATION_NAME: String = "getEphemeralToken"

    private
        const val DOCUMENT = "mutation getEphemeralToken(\$codeLogin: CodeLoginInput, \$passwordLogin: LoginInput) { auth: Auth { getEphemeralToken(codeLogin: \$codeLogin, passwordLogin: \$passwordLogin) { __typename ...EphemeralTokenFragment } } }  fragment EphemeralTokenFragment on EphemeralToken { ephemeralToken }"

    fun document(): String = DOCUMENT
  }
}
