package app.schema

import com.apollographql.apollo3.api.Optional

/**
 * password is the only required field; the others are left out when Absent.
 */
data class LoginInput2(
  val email: Optional<String?> = Optional.Absent,
  val password: String,
  val clientId: Optional<Any?> = Optional.Absent,
  val accessTokenExpireSeconds: Optional<Int?> = Optional.Absent,
  val mfaToken: Optional<String?> = Optional.Absent,
  val roles: Optional<List<UserRoleEnum?>?> = Optional.Absent
) {
  /**
   * Prints the class name as LoginInput, without the suffix.
   */
  override fun toString(): String =
      "LoginInput(email=$email, password=$password, clientId=$clientId, " +
          "accessTokenExpireSeconds=$accessTokenExpireSeconds, mfaToken=$mfaToken, roles=$roles)"
}
