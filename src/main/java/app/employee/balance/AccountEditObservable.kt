/*
 * Converts a balance-change JSON object to and from a BalanceChangeFragment, one field at a time.
 * fromJson fills four nullable locals as keys arrive and builds the fragment once selectName stops
 * matching a known name. toJson writes the same four keys back in a fixed order. Neither method
 * opens or closes the object, so the caller must already be positioned inside it.
 */
package app.employee.balance

import app.schema.DateScalarType
import app.schema.FundingInterval2 as FundingInterval
import app.schema.NonNegativeFloatScalar
import adapters.IdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

object AccountEditObservable : Adapter<BalanceChangeFragment> {
  /**
   * Each name's position is the branch index used in fromJson, so reordering this list without
   * reordering the when branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("startDate", "maxFundedAmount", "fundingInterval", "companyParticipation")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceChangeFragment {
    var startDate: DateTime? = null
    var maxFundedAmount: BalanceChangeFragment.MaxFundedAmount? = null
    var fundingInterval: FundingInterval? = null
    var companyParticipation: Float? = null
    // A key that never appears leaves its field null: for {"startDate": null,
    // "companyParticipation": 0.5} the result has companyParticipation 0.5 and the other three
    // fields null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Date and non-negative float values go through scalar adapters looked up in
        // customScalarAdapters by schema type, so their conversion depends on what the client
        // registered.
        0 -> startDate = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
        // maxFundedAmount is a nested object, so its adapter is wrapped with obj(true) to enter
        // and leave that object, and with nullable() so a JSON null becomes null.
        1 -> maxFundedAmount = MaxFundedAmountAdapter.BalanceChange.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        2 -> fundingInterval = IdAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> companyParticipation = customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BalanceChangeFragment(
      startDate = startDate,
      maxFundedAmount = maxFundedAmount,
      fundingInterval = fundingInterval,
      companyParticipation = companyParticipation,
    )
  }

  /**
   * Writes every key even when its value is null, so null fields appear as explicit JSON nulls
   * rather than being left out. Each field uses the same adapter as fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BalanceChangeFragment) {
    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("maxFundedAmount")
    MaxFundedAmountAdapter.BalanceChange.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.maxFundedAmount)
    writer.name("fundingInterval")
    IdAdapter.nullable().toJson(writer, customScalarAdapters,
        value.fundingInterval)
    writer.name("companyParticipation")
    customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar).nullable().toJson(writer, customScalarAdapters, value.companyParticipation)
  }
}
