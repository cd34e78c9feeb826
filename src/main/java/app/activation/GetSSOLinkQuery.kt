package app.activation

import F3.O_2
import F3.S_2
import F3.b_2
import F3.d
import F3.n_2
import F3.w_2
import J3.g_2
import app.api.adapter.SsoFieldAdapter
import app.api.adapter.SsoLinkVariablesAdapter
import app.schema.QueryType
import auth.graphql.SsoLinkQuery

/**
 * $roles is declared as a nullable list of nullable RoleEnum, while returnUrl and email are
 * non-null NonEmptyString.
 */
@Suppress("ALL")
data class GetSSOLinkQuery(
  val returnUrl: String,
  val email: String,
  val roles: O_2
) : S_2 {
  override fun a(): b_2 = SsoFieldAdapter.d()

  override fun b(writer: g_2, customScalarAdapters: w_2) {
    SsoLinkVariablesAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override
      fun c(): n_2 = n_2.a_2("data", QueryType.obj()).e(SsoLinkQuery.rootFields).c()

  override fun d(): String = "41f828f5a75766148163f26d4e5b6972b8cc790b98117799bb1ec79d1f49b264"

  override fun e(): String = document()

  override
      fun f(): String = OPERATION_NAME

  /**
   * SSO is selected without an alias, so the response key stays "SSO". toString prints it that way
   * even though the property is lowercase.
   */
  class Data(val sso: SSO?) : S_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (sso != other.sso) return false

      return true
    }

    override fun hashCode(): Int = sso?.hashCode() ?: 0

    override fun toString(): String {
      return "Data(SSO=$sso)"
    }
  }

  class SSO(val getSSOLink: GetSSOLink?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SSO) return false

      if (getSSOLink != other.getSSOLink) return false

      return true
    }

    override fun hashCode(): Int = getSSOLink?.hashCode() ?: 0

    override fun toString(): String {
      return "SSO(getSSOLink=$getSSOLink)"
    }
  }

  class GetSSOLink(val url: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetSSOLink) return false

      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String {
      return "GetSSOLink(url=$url)"
    }
  }

  companion object {
    /**
     * This name is "GetSSOLinkQuery", matching the operation declared in DOCUMENT rather than the
     * getSSOLink field.
     */
    const val OPERATION_NAME: String = "GetSSOLinkQuery"

    private
        /**
         * No fragments and no __typename are selected, so GetSSOLink holds only url.
         */
        const val DOCUMENT = "query GetSSOLinkQuery(\$returnUrl: NonEmptyString!, \$email: NonEmptyString!, \$roles: [RoleEnum]) { SSO { getSSOLink(returnUrl: \$returnUrl, email: \$email, roles: \$roles) { url } } }"

    fun document(): String = DOCUMENT
  }
}
