package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Every PaymentSettings property is nullable, so a key that never arrives stays null instead of
 * failing the read.
 */
object PaymentSettingsAdapter : b_2<PaymentSettings> {
  val RESPONSE_NAMES = listOf(
  "id",
  "createdAt",
  "updatedAt",
  "employeePaymentMethodRequired",
  "paymentMethodsEligibleForEmployeePart")
  override fun a(reader: f_2, customScalarAdapters: w_2):
      PaymentSettings {
    var id : Any? = null
    var createdAt : org.joda.time.DateTime? = null
    var updatedAt : org.joda.time.DateTime? = null
    var employeePaymentMethodRequired : Boolean? = null
    var paymentMethodsEligibleForEmployeePart : List<Any?>? = null
    loop@ while(true) {
      // Branch numbers follow the order of RESPONSE_NAMES, so inserting or reordering a name means
      // renumbering these branches. Any other result ends the loop.
      when (reader.E1(RESPONSE_NAMES)) {
      0 ->
      id = d_2.m.a(reader, customScalarAdapters)
      // The DateTime adapter is looked up in customScalarAdapters. The `as` cast throws
      // ClassCastException if it returns a non-null value of another type.
      1 ->
      createdAt =
      d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      2 ->
      updatedAt =
      d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters) as
      org.joda.time.DateTime?
      3 ->
      employeePaymentMethodRequired =
      d_2.l.a(reader, customScalarAdapters)
      4 ->
      paymentMethodsEligibleForEmployeePart =
      d_2.b(d_2.a(d_2.b(adapters.TokenAdapter))).a(reader, customScalarAdapters) as List<Any?>?
      else -> break@loop
      }
    }
    return PaymentSettings(id, createdAt, updatedAt,
        employeePaymentMethodRequired, paymentMethodsEligibleForEmployeePart)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PaymentSettings
  ) {
    writer.J("id")
    d_2.m.b(writer, customScalarAdapters, value.id)

    writer.J("createdAt")
    d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.createdAt)

    writer.J("updatedAt")
    d_2.b(customScalarAdapters.g(app.schema.DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.updatedAt)

    writer.J("employeePaymentMethodRequired")
    d_2.l.b(writer, customScalarAdapters,
        value.employeePaymentMethodRequired)

    writer.J("paymentMethodsEligibleForEmployeePart")
    d_2.b(d_2.a(d_2.b(adapters.TokenAdapter))).b(writer, customScalarAdapters,
        value.paymentMethodsEligibleForEmployeePart)
  }

}
