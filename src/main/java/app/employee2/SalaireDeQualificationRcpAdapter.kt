package app.employee2

import app.employee2.RewardStatementFragment.SalaireDeQualificationRcp
import sdk.FragmentDataAdapter

object SalaireDeQualificationRcpAdapter : F3.b_2<SalaireDeQualificationRcp> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  /**
   * Only "__typename" is matched here, and everything after it is left to FragmentDataAdapter. If
   * no "__typename" key comes, typename stays null and the !! below throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      SalaireDeQualificationRcp {
    var typename: String? = null
    while (reader.E1(RESPONSE_NAMES) == 0) {
      typename = F3.d_2.a.a(reader, customScalarAdapters)
    }
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return SalaireDeQualificationRcp(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: SalaireDeQualificationRcp
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
