/*
 * Builds the GraphQL query that asks for a single sign-on link for an email and a return URL,
 * optionally limited to a list of roles. SsoLinkVariablesAdapter writes the variables, and
 * SsoFieldAdapter reads the reply into Data, then SSO, then GetSSOLink. Every level is nullable,
 * so a caller reaching url must handle null at each step.
 */
package app.activation

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.adapter.SsoFieldAdapter
import app.api.adapter.SsoLinkVariablesAdapter
import app.schema.QueryType
import app.schema.UserRoleEnum
import auth.graphql.SsoLinkQuery

@Suppress("ALL")
data class GetSSOLinkQuery(
  val returnUrl: String,
  val email: String,
  val roles: Optional<List<UserRoleEnum?>?>
) : Query<GetSSOLinkQuery.Data> {
  /**
   * obj() wraps SsoFieldAdapter so the reply's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = SsoFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // returnUrl and email are plain Strings but are declared NonEmptyString! in DOCUMENT. The
    // roles list and each of its items may be null, which matches [RoleEnum] with no !.
    SsoLinkVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override
      fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(SsoLinkQuery.rootFields).build()

  /**
   * Fixed identifier for this exact DOCUMENT text.
   */
  override fun id(): String = "41f828f5a75766148163f26d4e5b6972b8cc790b98117799bb1ec79d1f49b264"

  override fun document(): String = DOCUMENT

  override
      fun name(): String = OPERATION_NAME

  class Data(val sso: SSO?) : Query.Data {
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

  /**
   * url is nullable, so a reply with an SSO object can still carry no link.
   */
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
     * Matches the operation name written inside DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetSSOLinkQuery"

    private
        /**
         * The SSO field has no alias, so the reply key is SSO itself. The selection asks only for
         * url.
         */
        const val DOCUMENT = "query GetSSOLinkQuery(\$returnUrl: NonEmptyString!, \$email: NonEmptyString!, \$roles: [RoleEnum]) { SSO { getSSOLink(returnUrl: \$returnUrl, email: \$email, roles: \$roles) { url } } }"

    fun document(): String = DOCUMENT
  }
}
