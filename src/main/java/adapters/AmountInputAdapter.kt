package adapters

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.AmountInput
import app.schema.PositiveIntType

object AmountInputAdapter : b_2<AmountInput> {
  override fun a(reader: f_2, customScalarAdapters: w_2): AmountInput {
    // This type is only ever written as input, so any attempt to read one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: AmountInput) {
    writer.J("amount")
    customScalarAdapters.g(PositiveIntType.type).b(writer, customScalarAdapters, value.amount)
  }
}
