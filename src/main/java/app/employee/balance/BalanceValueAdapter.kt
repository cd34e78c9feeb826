/*
 * Reads and writes the seven fields of BalanceValueFragment in one JSON object. Reading is a
 * single loop that dispatches each known key to a matching adapter. Five of those are nested money
 * objects, each handled by its own object adapter, while currency and fundingInterval are plain
 * values. Writing always emits all seven names in a fixed order, with absent values written
 * through the nullable wrappers.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.Currency
import app.schema.FundingInterval2
import adapters.CurrencyAdapter
import adapters.IdAdapter

/**
 * Position in this list is the index that selectName returns, so order must match the cases in
 * fromJson.
 */
private val RESPONSE_NAMES: List<String> = listOf(
  "amount",
  "currency",
  "fundingInterval",
  "spent",
  "limit",
  "ruleLimitedAmount",
  "minimumEmployee"
)

object BalanceValueAdapter : Adapter<BalanceValueFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment {
    // Every field starts as null, so a key missing from the response leaves that property null.
    var _amount: BalanceValueFragment.Amount? = null
    var _currency: Currency? = null
    var _fundingInterval: FundingInterval2? = null
    var _spent: BalanceValueFragment.Spent? = null
    var _limit: BalanceValueFragment.Limit? = null
    var _ruleLimitedAmount: BalanceValueFragment.RuleLimitedAmount? = null
    var _minimumEmployee: BalanceValueFragment.MinimumEmployee? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, which the nested adapters need because they rewind;
        // nullable() turns a JSON null into a Kotlin null.
        0 -> _amount =
            BalanceAmountAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _currency = CurrencyAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The fundingInterval value is typed FundingInterval2 but is read through IdAdapter, and
        // written through it again below.
        2 -> _fundingInterval = IdAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _spent =
            TypedFragmentRefAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        4 -> _limit =
            BalanceLimitAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        5 -> _ruleLimitedAmount =
            TypedFragmentWrapperAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        // Any result outside 0 to 6 ends the loop; a key that appears twice keeps its last value.
        6 -> _minimumEmployee =
            TypedFragmentAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional and must follow the constructor's order, not the order the keys
    // arrived in.
    return BalanceValueFragment(_amount, _currency, _fundingInterval, _spent, _limit,
        _ruleLimitedAmount, _minimumEmployee)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment,
  ) {
    // The writer must already be inside an object, since this method writes names without opening
    // one.
    writer.name("amount")
    BalanceAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("currency")
    CurrencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("fundingInterval")
    IdAdapter.nullable().toJson(writer, customScalarAdapters, value.fundingInterval)
    writer.name("spent")
    TypedFragmentRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.spent)
    writer.name("limit")
    BalanceLimitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.limit)
    writer.name("ruleLimitedAmount")
    TypedFragmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ruleLimitedAmount)
    writer.name("minimumEmployee")
    TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.minimumEmployee)
  }
}
