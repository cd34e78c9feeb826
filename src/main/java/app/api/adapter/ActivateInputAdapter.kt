/*
 * Serializes the phone-verification mutation's variables, activationToken and input, as name/value
 * pairs. Reading them back is rejected.
 */
package app.api.adapter

import adapters.SmsChallengeInputAdapter
import app.activation.VerifyPhoneMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ActivateInputAdapter: Adapter<VerifyPhoneMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneMutation {
      // These values are only ever written, so any attempt to read this type fails at once with
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * There is no beginObject or endObject here, so the pairs go into whatever object is already
     * open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneMutation) {
      writer.name("activationToken")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.activationToken)
      writer.name("input")
      SmsChallengeInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
  }
