package app.employee.balance

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.payment.PaymentMethodSEPAFragmentAdapter

/**
 * The list order defines the indices used by the when below, so both must change together.
 */
private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
)

object PayoutPaymentMethodAdapter : Adapter<PayoutFragment.PaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayoutFragment.PaymentMethod {
    var _typename: String? = null
    while (true) {
      // Scanning stops at the first name outside this list. The rewind then hands the whole object
      // to the fragment adapter.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val PaymentMethodSEPAFragment = PaymentMethodSEPAFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // Throws when __typename is missing, even if the SEPA fragment parsed.
    return PayoutFragment.PaymentMethod(_typename!!, PaymentMethodSEPAFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutFragment.PaymentMethod,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's fields into the same object that already holds __typename.
    PaymentMethodSEPAFragmentAdapter.toJson(writer, customScalarAdapters,
        value.paymentMethodSEPAFragment)
  }
}
