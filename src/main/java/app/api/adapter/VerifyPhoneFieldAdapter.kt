/*
 * Converts the "activate" object of the phone-verification mutation. It has one nullable
 * "verifyPhone" field, handled by VerifyPhoneTypenameAdapter.
 */
package app.api.adapter

import app.activation.VerifyPhoneMutation.VerifyPhoneActivate
import app.activation.VerifyPhoneMutation.VerifyPhoneFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VerifyPhoneFieldAdapter : Adapter<VerifyPhoneActivate > {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneActivate {
      var verifyPhone: VerifyPhoneFragment? = null
      while (true) {
        // A missing "verifyPhone" key leaves the field null, because the loop stops at any
        // selectName result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the verifyPhone object so VerifyPhoneTypenameAdapter can rewind and
          // read it a second time for the fragment; without the buffer that rewind would not work.
          0 -> verifyPhone = VerifyPhoneTypenameAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return VerifyPhoneActivate (
        verifyPhone = verifyPhone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneActivate) {
      writer.name("verifyPhone")
      VerifyPhoneTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verifyPhone)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "verifyPhone"
    )
  }
