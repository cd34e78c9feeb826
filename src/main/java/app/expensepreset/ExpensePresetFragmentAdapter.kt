/*
 * Reads and writes the fields of an expense preset. fromJson walks the object's keys through
 * selectName, fills one local for each matched key in any order, and builds the fragment from
 * whatever it found. toJson writes all nine keys in a fixed order. The nested amount and
 * totalAmount objects go through obj(true), which buffers each one so its own adapter can rewind
 * and read the money fragment from it.
 */
package app.expensepreset

import adapters.AmountValueAdapter
import adapters.SourceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.ExpensePresetTypeEnum
import app.schema.SubscriptionSource2

object ExpensePresetFragmentAdapter : Adapter<ExpensePresetFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpensePresetFragment {
    var id: Any? = null
    var name: String? = null
    var description: String? = null
    var amount: ExpensePresetFragment.Amount? = null
    var expenseType: ExpensePresetTypeEnum? = null
    var totalAmount: ExpensePresetFragment.TotalAmount? = null
    var nbMonths: Int? = null
    var subscriptionSource: SubscriptionSource2? = null
    var applicableBalances: List<Any?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object for AmountAdapter's rewind, and nullable() turns a
        // JSON null into a null amount instead of passing it to AmountAdapter.
        3 -> amount = AmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> expenseType = AmountValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> totalAmount = TotalAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> nbMonths = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> subscriptionSource = SourceAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The outer nullable lets the whole list be null, and each element goes through
        // NullableAnyAdapter, so ["a", null] yields a two-item list holding "a" and null.
        8 -> applicableBalances = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required: keys missing from the JSON reach the constructor as null.
    return ExpensePresetFragment(
        id = id,
        name = name,
        description = description,
        amount = amount,
        expenseType = expenseType,
        totalAmount = totalAmount,
        nbMonths = nbMonths,
        subscriptionSource = subscriptionSource,
        applicableBalances = applicableBalances
      )
  }

  /**
   * Every key is written even when its value is null, which then appears as a JSON null. No braces
   * are written here, because the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpensePresetFragment) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("amount")
    AmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
    writer.name("expenseType")
    AmountValueAdapter.nullable().toJson(writer, customScalarAdapters, value.expenseType)
    writer.name("totalAmount")
    TotalAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    writer.name("nbMonths")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.nbMonths)
    writer.name("subscriptionSource")
    SourceAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionSource)
    writer.name("applicableBalances")
    NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.applicableBalances)
  }

  /**
   * The index order here fixes the branch numbers in fromJson, so moving a name without its branch
   * would store values in the wrong variable.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "description", "amount", "expenseType", "totalAmount", "nbMonths", "subscriptionSource", "applicableBalances")
}
