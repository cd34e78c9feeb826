/*
 * Carries the optional fields of a MeUpdate input; each defaults to Optional.Absent, which Apollo
 * leaves out, while Present(null) sends an explicit null.
 */
package app.schema

import com.apollographql.apollo3.api.Optional

public data class MeUpdateInput2(
  public val firstName: Optional<String?> = Optional.Absent,
  public val lastName: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
  public val phoneNumber: Optional<String?> = Optional.Absent,
  public val newPassword: Optional<String?> = Optional.Absent,
) {
  /**
   * Labels the output "MeUpdate" rather than the class name; each field prints through its
   * Optional's own toString.
   */
  override fun toString(): String {
    return "MeUpdate(firstName=${this.firstName}, lastName=${this.lastName}, email=${this.email}, phoneNumber=${this.phoneNumber}, newPassword=${this.newPassword})"
  }
}
