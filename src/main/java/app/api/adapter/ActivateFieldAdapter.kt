/*
 * Converts the data object of the phone-verification mutation to and from JSON. It holds one
 * nullable "activate" field, whose object is handed to VerifyPhoneFieldAdapter.
 */
package app.api.adapter

import app.activation.VerifyPhoneMutation.VerifyPhoneActivate
import app.activation.VerifyPhoneMutation.VerifyPhoneData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivateFieldAdapter: Adapter<VerifyPhoneData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneData {
      var activate: VerifyPhoneActivate? = null
      while (true) {
        // selectName gives 0 only for "activate", the sole entry in RESPONSE_NAMES. Any other
        // result ends the loop, so a missing key leaves activate null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activate = VerifyPhoneFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break
        }
      }
      return VerifyPhoneData(
        activate = activate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneData) {
      // A null activate is still written, as a JSON null under the key.
      writer.name("activate")
      VerifyPhoneFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,value.activate)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "activate"
    )
  }
