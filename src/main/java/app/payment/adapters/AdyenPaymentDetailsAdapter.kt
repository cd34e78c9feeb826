/*
 * Converts the top-level data object of ProvideAdyenPaymentDetailsMutation to and from JSON. The
 * value under the single "Adyen" key goes through ProvideAdyenPaymentDetailsAdapter, wrapped by
 * obj() and nullable(). A null or absent "Adyen" gives a Data whose adyen is null, and writing
 * always emits the key, even when the value is null.
 */
package app.payment.adapters

import adyen.ProvideAdyenPaymentDetailsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdyenPaymentDetailsAdapter : Adapter<ProvideAdyenPaymentDetailsMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvideAdyenPaymentDetailsMutation.Data {
    var _adyen: ProvideAdyenPaymentDetailsMutation.Adyen? = null
    while (true) {
      // Only index 0 is handled, and any other selectName result ends the loop. The Data object is
      // then built from whatever was collected, so _adyen stays null when the key never matched.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = ProvideAdyenPaymentDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProvideAdyenPaymentDetailsMutation.Data(
      adyen = _adyen
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvideAdyenPaymentDetailsMutation.Data) {
    writer.name("Adyen")
    ProvideAdyenPaymentDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }

  private val RESPONSE_NAMES = listOf("Adyen")
}
