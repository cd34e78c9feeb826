package app.employee2

import app.employee2.RewardStatementFragment.EmployerContribution
import money.FragmentDataAdapter

/**
 * EmployerContribution is __typename plus a money fragment read by FragmentDataAdapter.
 */
object EmployerContributionAdapter : F3.b_2<RewardStatementFragment.EmployerContribution> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): RewardStatementFragment.EmployerContribution {
      var __typename: String? = null
      while (true) {
        when (reader.E1(TYPENAME_FIELD)) {
          0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = FragmentDataAdapter
      // reader.F() stays directly before the fragment read, which happens whatever __typename
      // holds.
      reader.F()
      val moneyFragment = fragmentAdapter.a(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, after the money fragment was read.
      return RewardStatementFragment.EmployerContribution(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        EmployerContribution
    ) {
      // Money fields are written beside __typename, with no key of their own.
      writer.J("__typename")
      F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = FragmentDataAdapter
      fragmentAdapter.b(writer, customScalarAdapters, value.moneyFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
