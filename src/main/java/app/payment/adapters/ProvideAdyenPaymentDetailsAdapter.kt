/*
 * Converts the inner Adyen object of ProvideAdyenPaymentDetailsMutation to and from JSON. Its
 * single key is "provideAdyenPaymentDetails", which holds a nullable object parsed by
 * PaymentDetailsItemAdapter. The item adapter is wrapped with obj(true) so the object is buffered.
 * That buffering is what lets the item adapter rewind and read the object twice.
 */
package app.payment.adapters

import adyen.ProvideAdyenPaymentDetailsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProvideAdyenPaymentDetailsAdapter : Adapter<ProvideAdyenPaymentDetailsMutation.Adyen> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvideAdyenPaymentDetailsMutation.Adyen {
    var _provideAdyenPaymentDetails: ProvideAdyenPaymentDetailsMutation.ProvideAdyenPaymentDetails? = null
    while (true) {
      // Index 0 reads the nested object, and any other result ends the loop. A null value or an
      // absent key leaves the field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, which PaymentDetailsItemAdapter needs for its
        // rewind. A JSON null is caught by nullable() before any object is read.
        0 -> _provideAdyenPaymentDetails = PaymentDetailsItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProvideAdyenPaymentDetailsMutation.Adyen(
      provideAdyenPaymentDetails = _provideAdyenPaymentDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvideAdyenPaymentDetailsMutation.Adyen) {
    writer.name("provideAdyenPaymentDetails")
    PaymentDetailsItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.provideAdyenPaymentDetails)
  }

  private val RESPONSE_NAMES = listOf("provideAdyenPaymentDetails")
}
