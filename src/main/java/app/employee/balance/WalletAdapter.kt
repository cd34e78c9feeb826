package app.employee.balance

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Uses CompanyParticipationAdapter, the same adapter EmployeeBalanceAdapter uses for its wallet
 * fragment.
 */
object WalletAdapter : Adapter<EmployeeBenefitFragment.Wallet> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Wallet {
    var _typename: String? = null
    var walletBalanceFragment: EmployeeWalletBalanceFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so the fragment adapter reads every field, including __typename, again.
    reader.rewind()
    walletBalanceFragment = CompanyParticipationAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.Wallet(
      __typename = _typename!!,
      walletBalanceFragment = walletBalanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Wallet) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CompanyParticipationAdapter.toJson(writer, customScalarAdapters, value.walletBalanceFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
