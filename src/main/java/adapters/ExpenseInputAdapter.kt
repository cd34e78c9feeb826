/*
 * Serializes an ExpenseCreateInput as the fields of a GraphQL input object, with one key per
 * property. Every property is an Optional: only Optional.Present values are written, so an Absent
 * property leaves its key out, while Present(null) sends an explicit JSON null. Enum fields go
 * through the enum adapters in this package, and date and amount values go through whatever
 * adapter is registered for their custom scalar. subscriptionData is written as a nested object.
 */
package adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.schema.DateScalarType
import app.schema.ExpenseCreateInput
import app.schema.PositiveIntType

object ExpenseInputAdapter : com.apollographql.apollo3.api.Adapter<ExpenseCreateInput> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ExpenseCreateInput {
    // Input objects are write-only here, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: ExpenseCreateInput
  ) {
    // The key and its value are written together inside the Present check, so an Absent field
    // never leaves a key without a value in the writer.
    if (`value`.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.name)
    }
    if (`value`.spentAt is Optional.Present) {
      // DateScalarType is a custom scalar, so its adapter is looked up in customScalarAdapters at
      // call time. nullable() lets Present(null) serialize as null.
      writer.name("spentAt")
      (customScalarAdapters.responseAdapterFor<Any>(DateScalarType.type)).nullable().present()
          .toJson(writer, customScalarAdapters, `value`.spentAt)
    }
    if (`value`.endDate is Optional.Present) {
      writer.name("endDate")
      (customScalarAdapters.responseAdapterFor<Any>(DateScalarType.type)).nullable().present()
          .toJson(writer, customScalarAdapters, `value`.endDate)
    }
    if (`value`.category is Optional.Present) {
      writer.name("category")
      CategoryAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `value`.category)
    }
    if (`value`.benefitId is Optional.Present) {
      // Identifier fields go through NullableAnyAdapter, which writes whatever value they hold
      // according to its runtime type.
      writer.name("benefitId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, `value`.benefitId)
    }
    if (`value`.balanceId is Optional.Present) {
      writer.name("balanceId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, `value`.balanceId)
    }
    if (`value`.benefitType is Optional.Present) {
      writer.name("benefitType")
      BenefitTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `value`.benefitType)
    }
    if (`value`.subscriptionId is Optional.Present) {
      writer.name("subscriptionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          `value`.subscriptionId)
    }
    if (`value`.amount is Optional.Present) {
      writer.name("amount")
      (customScalarAdapters.responseAdapterFor<Any>(PositiveIntType.type)).nullable().present().toJson(writer,
          customScalarAdapters, `value`.amount)
    }
    if (`value`.currency is Optional.Present) {
      writer.name("currency")
      CurrencyAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `value`.currency)
    }
    if (`value`.subscriptionData is Optional.Present) {
      writer.name("subscriptionData")
      // obj() wraps DeviceInputAdapter so that the nested value gets its own JSON object braces.
      DeviceInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.subscriptionData)
    }
    if (`value`.expensePresetId is Optional.Present) {
      writer.name("quaviRioId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          `value`.expensePresetId)
    }
  }
}
