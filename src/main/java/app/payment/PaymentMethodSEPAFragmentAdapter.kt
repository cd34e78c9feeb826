/*
 * Decodes a SEPA payment method in two passes over one JSON object. The loop picks out __typename,
 * bankCode and branchCode, then a rewind lets PaymentMethodFragmentAdapter read the common fields
 * from the start. toJson mirrors this, writing the three SEPA fields and then the common fields
 * flat into the caller's object with no nested object.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object PaymentMethodSEPAFragmentAdapter : Adapter<PaymentMethodSEPAFragment> {
  val RESPONSE_NAMES = listOf(
  "__typename",
  "bankCode",
  "branchCode")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodSEPAFragment {
    // __typename is required and the !! in the constructor call throws if it was never read;
    // bankCode and branchCode may stay null.
    var __typename : String? = null
    var bankCode : String? = null
    var branchCode : String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 ->
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      1 ->
      bankCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      2 ->
      branchCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }

    // Without this reset the common-field adapter would continue from wherever the loop above
    // stopped.
    reader.rewind()
    val paymentMethodFragment = PaymentMethodFragmentAdapter.fromJson(reader, customScalarAdapters)
    return PaymentMethodSEPAFragment(
 	    __typename!!,
 	    bankCode,
 	    branchCode,
 	    paymentMethodFragment = paymentMethodFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodSEPAFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("bankCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankCode)

    writer.name("branchCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.branchCode)

    PaymentMethodFragmentAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
  }
}
