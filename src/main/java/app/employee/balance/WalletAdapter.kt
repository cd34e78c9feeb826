/*
 * Maps the wallet object to EmployeeBenefitFragment.Wallet and back. It holds __typename and an
 * EmployeeWalletBalanceFragment produced by CompanyParticipationAdapter, the same adapter
 * EmployeeBalanceAdapter uses for its wallet fragment.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object WalletAdapter : Adapter<EmployeeBenefitFragment.Wallet> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Wallet {
    var _typename: String? = null
    var walletBalanceFragment: EmployeeWalletBalanceFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Unlike EmployeeBalanceAdapter, no type condition is checked here: the fragment is always
    // read after the rewind, whatever __typename holds.
    reader.rewind()
    walletBalanceFragment = CompanyParticipationAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.Wallet(
      __typename = _typename!!,
      walletBalanceFragment = walletBalanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Wallet) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment is written unconditionally, inside the object opened by the caller's obj(true)
    // wrapper.
    CompanyParticipationAdapter.toJson(writer, customScalarAdapters, value.walletBalanceFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
