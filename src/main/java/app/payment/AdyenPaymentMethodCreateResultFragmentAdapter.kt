/*
 * Reads and writes AdyenPaymentMethodCreateResultFragment as JSON, with resultCode as a nullable
 * string and action as an arbitrary nullable value passed through NullableAnyAdapter.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object AdyenPaymentMethodCreateResultFragmentAdapter : Adapter<AdyenPaymentMethodCreateResultFragment> {
  private val RESPONSE_NAMES = listOf(
    "resultCode",
    "action",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdyenPaymentMethodCreateResultFragment  {
    var resultCode: String? = null
    var action: Any? = null

    // selectName returns 0 or 1, the name's position in RESPONSE_NAMES, to pick the field; any
    // other result ends the loop and leaves unseen fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> 
          resultCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
          action = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AdyenPaymentMethodCreateResultFragment(
      resultCode = resultCode,
      action = action,
    )
  }

  /**
   * Writes only the two name/value pairs, in list order; beginning and ending the JSON object is
   * left to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdyenPaymentMethodCreateResultFragment,
  ) {
    writer.name("resultCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resultCode)

    writer.name("action")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
