/*
 * Converts between a JSON object and EmployeeBalanceInterfaceFragment one field at a time.
 * fromJson asks the reader for each listed name, decodes its value into a local variable and
 * builds the fragment once no listed name remains; toJson writes all eight names in a fixed order.
 * Neither method opens or closes an object, so the caller owns the object and fragments spreading
 * this one share it.
 */
package app.employee.balance

import adapters.StringValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Fields of EmployeeBalanceInterfaceFragment. The balance fragments that spread it read them from
 * the same object as their own fields.
 */
object EmployeeBalanceInterfaceFragmentAdapter : Adapter<EmployeeBalanceInterfaceFragment> {
  /**
   * selectName returns an index into this list and the when branches match on it, so reordering
   * the list shifts every branch.
   */
  private val RESPONSE_NAMES = listOf("balanceId", "benefitId", "name", "slug", "balanceType",
      "includeTags", "excludeTags", "balance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBalanceInterfaceFragment {
    var balanceId: Any? = null
    var benefitId: Any? = null
    var name: String? = null
    var slug: String? = null
    var balanceType: app.schema.BalanceTypeEnum? = null
    var includeTags: List<String>? = null
    var excludeTags: List<String>? = null
    var balance: EmployeeBalanceInterfaceFragment.Balance? = null
    // A key that never appears leaves its variable null, and every field is nullable, so no key is
    // required; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> balanceId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> benefitId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // balanceType is decoded through StringValueAdapter and may be null.
        4 -> balanceType = StringValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> includeTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        6 -> excludeTags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested balance as a buffered object through BalanceAdapter; a JSON
        // null gives null.
        7 -> balance = BalanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EmployeeBalanceInterfaceFragment(balanceId, benefitId, name, slug, balanceType,
        includeTags, excludeTags, balance)
  }

  /**
   * Every name is written even when its value is null, so output always carries all eight keys in
   * RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBalanceInterfaceFragment) {
    writer.name("balanceId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balanceId)
    writer.name("benefitId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("balanceType")
    StringValueAdapter.nullable().toJson(writer, customScalarAdapters, value.balanceType)
    writer.name("includeTags")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.includeTags)
    writer.name("excludeTags")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.excludeTags)
    writer.name("balance")
    BalanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.balance)
  }
}
