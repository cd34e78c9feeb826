package adapters

import app.schema.DateScalarType
import app.schema.ExpenseCreateInput
import app.schema.PositiveIntType

object ExpenseInputAdapter : F3.b_2<ExpenseCreateInput> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      ExpenseCreateInput {
    // Always throws, because this input type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: ExpenseCreateInput
  ) {
    // Each field is written only when it is an F3.O_2.c_2; any other value leaves no key at all.
    if (`value`.name is F3.O_2.c_2) {
      writer.J("name")
      F3.d_2.e(F3.d_2.i).b(writer, customScalarAdapters,
          `value`.name)
    }
    if (`value`.spentAt is F3.O_2.c_2) {
      writer.J("spentAt")
      // The date adapter is looked up from customScalarAdapters by DateScalarType.type rather than
      // fixed here.
      F3.d_2.e(F3.d_2.b(customScalarAdapters.g<Any>(DateScalarType.type)))
          .b(writer, customScalarAdapters, `value`.spentAt)
    }
    if (`value`.endDate is F3.O_2.c_2) {
      writer.J("endDate")
      // endDate uses the same DateScalarType lookup as spentAt.
      F3.d_2.e(F3.d_2.b(customScalarAdapters.g<Any>(DateScalarType.type)))
          .b(writer, customScalarAdapters, `value`.endDate)
    }
    if (`value`.category is F3.O_2.c_2) {
      writer.J("category")
      F3.d_2.e(F3.d_2.b(CategoryAdapter)).b(writer, customScalarAdapters,
          `value`.category)
    }
    if (`value`.benefitId is F3.O_2.c_2) {
      writer.J("benefitId")
      F3.d_2.e(F3.d_2.m).b(writer, customScalarAdapters, `value`.benefitId)
    }
    if (`value`.balanceId is F3.O_2.c_2) {
      writer.J("balanceId")
      F3.d_2.e(F3.d_2.m).b(writer, customScalarAdapters, `value`.balanceId)
    }
    if (`value`.benefitType is F3.O_2.c_2) {
      writer.J("benefitType")
      F3.d_2.e(F3.d_2.b(BenefitTypeAdapter)).b(writer, customScalarAdapters,
          `value`.benefitType)
    }
    if (`value`.subscriptionId is F3.O_2.c_2) {
      writer.J("subscriptionId")
      F3.d_2.e(F3.d_2.m).b(writer, customScalarAdapters,
          `value`.subscriptionId)
    }
    if (`value`.amount is F3.O_2.c_2) {
      writer.J("amount")
      // amount uses the adapter registered for PositiveIntType in customScalarAdapters, unlike the
      // id fields, which use F3.d_2.m.
      F3.d_2.e(F3.d_2.b(customScalarAdapters.g<Any>(PositiveIntType.type))).b(writer,
          customScalarAdapters, `value`.amount)
    }
    if (`value`.currency is F3.O_2.c_2) {
      writer.J("currency")
      F3.d_2.e(F3.d_2.b(CurrencyAdapter)).b(writer, customScalarAdapters,
          `value`.currency)
    }
    if (`value`.subscriptionData is F3.O_2.c_2) {
      writer.J("subscriptionData")
      // subscriptionData is written through DeviceInputAdapter, wrapped by F3.d_2.d.
      F3.d_2.e(F3.d_2.b(F3.d_2.d(DeviceInputAdapter, false, 1, null))).b(writer,
          customScalarAdapters, `value`.subscriptionData)
    }
    if (`value`.quaviRioId is F3.O_2.c_2) {
      writer.J("quaviRioId")
      F3.d_2.e(F3.d_2.m).b(writer, customScalarAdapters,
          `value`.quaviRioId)
    }
  }
}
