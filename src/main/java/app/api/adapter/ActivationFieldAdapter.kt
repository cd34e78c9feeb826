/*
 * Reads and writes the data object of the contact-check query. Its single nullable "activation"
 * field is parsed by CheckContactForActivationAdapter, which in turn hands its inner object to
 * SuccessFieldAdapter.
 */
package app.api.adapter

import app.activation.CheckContactForActivationQuery.CheckContactActivation
import app.activation.CheckContactForActivationQuery.CheckContactData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivationFieldAdapter : Adapter<CheckContactData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckContactData {
      var activation: CheckContactActivation? = null
      while (true) {
        // Index 0 matches "activation". Any other value from selectName stops the loop, and a
        // response without that key yields a null activation.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activation = CheckContactForActivationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckContactData(
        activation = activation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckContactData) {
      writer.name("activation")
      // obj() opens and closes a JSON object around the nested fields, and nullable() writes null
      // instead when activation is null.
      CheckContactForActivationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activation)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "activation"
    )
  }
