package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sdk.money.FragmentDataAdapter

object MaxFundedAmountAdapter : Adapter<EmployeeAllowanceBalanceFragment.MaxFundedAmount> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeAllowanceBalanceFragment.MaxFundedAmount {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds to the start of the object so the money fragment sees all its fields, including
    // those skipped by the __typename scan.
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

    // Fails with an exception when __typename was absent.
    return EmployeeAllowanceBalanceFragment.MaxFundedAmount(
        typename = typename!!,
        moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAllowanceBalanceFragment.MaxFundedAmount
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written into the already open object; opening and closing it is the
    // caller's job.
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
