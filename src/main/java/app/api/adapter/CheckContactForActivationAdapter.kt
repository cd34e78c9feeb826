/*
 * Forms the middle layer of the contact-check response. It reads the "activation" object, whose
 * single nullable "checkContactForActivation" field is parsed by SuccessFieldAdapter, and writes
 * it back in the same shape.
 */
package app.api.adapter

import app.activation.CheckContactForActivationQuery.CheckContactActivation
import app.activation.CheckContactForActivationQuery.CheckContactForActivation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckContactForActivationAdapter : Adapter<CheckContactActivation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckContactActivation {
      var checkContactForActivation: CheckContactForActivation? = null
      while (true) {
        // 0 is the index of "checkContactForActivation" in RESPONSE_NAMES. Any other result stops
        // the loop, so a missing key gives null rather than an error.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkContactForActivation = SuccessFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckContactActivation(
        checkContactForActivation = checkContactForActivation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckContactActivation) {
      writer.name("checkContactForActivation")
      // The nested value is written as an object by obj(), or as JSON null when absent.
      SuccessFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.checkContactForActivation)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "checkContactForActivation"
    )
  }
