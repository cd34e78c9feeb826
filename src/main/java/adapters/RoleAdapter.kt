package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.UserRoleEnum

object RoleAdapter : b_2<UserRoleEnum> {
  override fun a(reader: f_2, customScalarAdapters: w_2): UserRoleEnum {
    // A null from reader.p() throws NullPointerException at the !! operator.
    return UserRoleEnum.safeValueOf(reader.p()!!)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: UserRoleEnum) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: UserRoleEnum,
  ) {
    writer.u(value.rawValue)
  }
}
