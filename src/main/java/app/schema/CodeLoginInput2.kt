/*
 * Holds input for a login by code. Every field is an Optional that defaults to Absent, so callers
 * set only the fields they send. roles may be absent, null, or a list with null entries.
 */
package app.schema

import com.apollographql.apollo3.api.Optional

data class CodeLoginInput2(
  val token: Optional<String?> = Optional.Absent,
  val providedCode: Optional<String?> = Optional.Absent,
  val clientId: Optional<Any?> = Optional.Absent,
  val accessTokenExpireSeconds: Optional<Int?> = Optional.Absent,
  val mfaToken: Optional<String?> = Optional.Absent,
  val roles: Optional<List<UserRoleEnum?>?> = Optional.Absent
) {
  override fun toString(): String =
      "CodeLoginInput(token=$token, providedCode=$providedCode, clientId=$clientId, " +
          "accessTokenExpireSeconds=$accessTokenExpireSeconds, mfaToken=$mfaToken, roles=$roles)"
}
