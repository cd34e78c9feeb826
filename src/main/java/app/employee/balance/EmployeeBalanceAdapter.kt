/*
 * Reads and writes one balance entry whose shape depends on its __typename. fromJson first pulls
 * out __typename. Then, for each of three type conditions the typename satisfies, it rewinds the
 * reader and lets that fragment's adapter parse the whole object again, so one JSON object can
 * fill zero, one or more fragment fields. toJson writes __typename followed by the fields of every
 * fragment that is not null.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object EmployeeBalanceAdapter : Adapter<EmployeeBenefitFragment.Balance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Balance {
    var _typename: String? = null
    var walletBalanceFragment: EmployeeWalletBalanceFragment? = null
    var allowanceBalanceFragment: EmployeeAllowanceBalanceFragment? = null
    var limitBalanceFragment: EmployeeLimitBalanceFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename fails here with an IllegalStateException carrying this message, since
    // every type check below needs it.
    check(_typename != null) {
      "__typename was not found"
    }

    // Each fragment is read only when __typename matches its type condition
    if (possibleTypes("EmployeeWalletBalance").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      // Each branch rewinds on its own because an earlier fragment read has already moved the
      // reader past the object's fields. Example: for __typename "EmployeeAllowanceBalance" only
      // the second check passes, so allowanceBalanceFragment is set and the other two stay null; a
      // typename matching none leaves all three null.
      reader.rewind()
      walletBalanceFragment = CompanyParticipationAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("EmployeeAllowanceBalance").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      allowanceBalanceFragment = EmployeeAllowanceBalanceFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("EmployeeLimitBalance").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      limitBalanceFragment = EmployeeLimitBalanceFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    return EmployeeBenefitFragment.Balance(
      __typename = _typename,
      walletBalanceFragment = walletBalanceFragment,
      allowanceBalanceFragment = allowanceBalanceFragment,
      limitBalanceFragment = limitBalanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Balance) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, so the written object holds only the fields of the fragments
    // that were read.
    value.walletBalanceFragment?.let { CompanyParticipationAdapter.toJson(writer, customScalarAdapters, it) }
    value.allowanceBalanceFragment?.let { EmployeeAllowanceBalanceFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    value.limitBalanceFragment?.let { EmployeeLimitBalanceFragmentAdapter.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
