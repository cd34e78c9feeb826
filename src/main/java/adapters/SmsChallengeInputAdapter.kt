/*
 * Serializes a phone-verification input holding an SMS code and its challenge, and throws if asked
 * to read one. Both fields are required and are always written in this order, each encoded by the
 * adapter customScalarAdapters holds for NonEmptyStringScalar. write adds no object braces, so the
 * caller must already have opened the object and must close it afterwards.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.NonEmptyStringScalar
import app.schema.VerifyPhoneInput

object SmsChallengeInputAdapter : Adapter<VerifyPhoneInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneInput =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneInput) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyPhoneInput
    ) {
        writer.name("smsCode")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.smsCode)
        writer.name("smsChallenge")
        (customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar)).toJson(writer, customScalarAdapters, value.smsChallenge)
    }
}
