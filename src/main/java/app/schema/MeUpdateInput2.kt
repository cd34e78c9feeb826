package app.schema

import F3.O_2

public data class MeUpdateInput2(
  public val firstName: O_2<String?> = O_2.a_2.b,
  public val lastName: O_2<String?> = O_2.a_2.b,
  public val email: O_2<String?> = O_2.a_2.b,
  public val phoneNumber: O_2<String?> = O_2.a_2.b,
  public val newPassword: O_2<String?> = O_2.a_2.b,
) {
  /**
   * The output is labelled MeUpdate, not the class name, and fields print in constructor order.
   */
  override fun toString(): String {
    return "MeUpdate(firstName=${this.firstName}, lastName=${this.lastName}, email=${this.email}, phoneNumber=${this.phoneNumber}, newPassword=${this.newPassword})"
  }
}
