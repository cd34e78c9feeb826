/*
 * Reads and writes the innermost object of the contact-check response, a single nullable Boolean
 * "success".
 */
package app.api.adapter

import app.activation.CheckContactForActivationQuery.CheckContactForActivation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessFieldAdapter : Adapter<CheckContactForActivation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckContactForActivation {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so success ends up null both when the value
          // is null and when the key is missing. The loop ends at any selectName result other than
          // 0.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckContactForActivation(
        success = success

      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckContactForActivation
    ) {
      writer.name("success")
      // A null success is written as JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )
  }
