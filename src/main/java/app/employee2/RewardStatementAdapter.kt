package app.employee2

/**
 * Holds RewardStatementFragment together with the __typename read ahead of it.
 */
object RewardStatementAdapter : F3.b_2<EmployeeRewardStatementFragment.RewardStatement> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeRewardStatementFragment.RewardStatement {
      var __typename: String? = null
      while (true) {
        when (reader.E1(TYPENAME_FIELD)) {
          0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read every time, with reader.F() called just before it.
      val fragmentAdapter = RewardStatementFragmentAdapter
      reader.F()
      val rewardStatementFragment = fragmentAdapter.a(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException only here, after the fragment read.
      return EmployeeRewardStatementFragment.RewardStatement(
        __typename = __typename!!,
        rewardStatementFragment = rewardStatementFragment
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        EmployeeRewardStatementFragment.RewardStatement
    ) {
      // Fragment fields share the object with __typename and get no key.
      writer.J("__typename")
      F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = RewardStatementFragmentAdapter
      fragmentAdapter.b(writer, customScalarAdapters, value.rewardStatementFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
