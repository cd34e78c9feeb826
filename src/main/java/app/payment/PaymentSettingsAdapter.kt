/*
 * Maps the payment-settings fragment, imported under the alias PaymentSettings, to and from JSON.
 * fromJson collects five optional fields by matching names against RESPONSE_NAMES and passes them
 * by position to the constructor. toJson writes the same five names in that order, nulls included,
 * into an object the caller opened. The two timestamps use the DateTimeScalar adapter from
 * customScalarAdapters.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.payment.PaymentMethodConfigFragment as PaymentSettings

object PaymentSettingsAdapter : Adapter<PaymentSettings> {
  /**
   * Positions here are the branch numbers below, and the constructor call uses the same order, so
   * all three must change together.
   */
  val RESPONSE_NAMES = listOf(
  "id",
  "createdAt",
  "updatedAt",
  "employeePaymentMethodRequired",
  "paymentMethodsEligibleForEmployeePart")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentSettings {
    var id : Any? = null
    var createdAt : org.joda.time.DateTime? = null
    var updatedAt : org.joda.time.DateTime? = null
    var employeePaymentMethodRequired : Boolean? = null
    var paymentMethodsEligibleForEmployeePart : List<Any?>? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 ->
      id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
      1 ->
      createdAt =
      customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      2 ->
      updatedAt =
      customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      3 ->
      employeePaymentMethodRequired =
      NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      // Read the adapter chain from the inside out: elements may be null, they form a list, and
      // the list itself may be null. JSON null gives null; [a, null] gives a two-element list
      // ending in null.
      4 ->
      paymentMethodsEligibleForEmployeePart =
      adapters.TokenAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Any?>?
      else -> break@loop
      }
    }
    // Arguments are positional, so reordering the aliased class's constructor parameters would
    // quietly swap same-typed values such as createdAt and updatedAt.
    return PaymentSettings(id, createdAt, updatedAt,
        employeePaymentMethodRequired, paymentMethodsEligibleForEmployeePart)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentSettings
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("updatedAt")
    customScalarAdapters.responseAdapterFor<Any>(app.schema.DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.updatedAt)

    writer.name("employeePaymentMethodRequired")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.employeePaymentMethodRequired)

    writer.name("paymentMethodsEligibleForEmployeePart")
    adapters.TokenAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.paymentMethodsEligibleForEmployeePart as List<app.schema.EmployeePaymentMethod?>?)
  }

}
