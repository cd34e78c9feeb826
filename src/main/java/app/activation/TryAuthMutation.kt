/*
 * Describes the GraphQL mutation that starts an authentication attempt for an email address,
 * optionally with a client id. EmailInputAdapter writes the variables, and Apollo sends DOCUMENT.
 * AuthFieldAdapter2 then reads the reply into TryAuthData, whose tryAuth entry wraps an
 * AuthAttemptResponseFragment holding message, token and phoneLast2.
 */
package app.activation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.AuthFieldAdapter2
import app.api.adapter.EmailInputAdapter
import app.auth.graphql.AuthAttemptResponseFragment
import app.schema.MutationType
import auth.graphql.TryAuthOperation

data class TryAuthMutation(
  val email: String,
  val clientId: Optional<String?>
) : Mutation<TryAuthMutation.TryAuthData> {
  override fun id(): String = "ddf0b82b9f0cb78beac51c9741cd1d956d998c40d2e611ef345d8c13e5921198"

  override fun document(): String = DOCUMENT

  override fun name(): String = "tryAuth"

  override fun adapter(): Adapter<TryAuthData> = AuthFieldAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    EmailInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = """data""", type=MutationType.mutationType)
        .selections(TryAuthOperation.rootFields)
        .build()
  }

  public data class TryAuthData(
    val auth: TryAuthActivate?
  ) : Mutation.Data

  public data class TryAuthActivate(
    val tryAuth: TryAuthFragment?
  )

  public data class TryAuthFragment(
    val __typename: String,
    val authAttemptResponseFragment: AuthAttemptResponseFragment
  )

  public companion object {
    public val DOCUMENT: String get() = "mutation tryAuth(\$email: NonEmptyString!, \$clientId: NonEmptyString) { auth: Auth { tryAuth(email: \$email, clientId: \$clientId) { __typename ...AuthAttemptResponseFragment } } }  fragment AuthAttemptResponseFragment on AuthAttemptResponse { message token phoneLast2 }"
  }
}
