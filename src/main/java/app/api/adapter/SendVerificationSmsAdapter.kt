/*
 * Holds the object under "activate" in the verification-SMS response, whose one field,
 * "sendVerificationSms", is a nullable string. NullableStringAdapter reads it, returning null for
 * a JSON null, and writes null back the same way. ActivateSmsAdapter reaches this adapter through
 * obj() and nullable().
 */
package app.api.adapter

import app.activation.SendVerificationSmsMutation.SendVerificationSmsActivate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendVerificationSmsAdapter : Adapter<SendVerificationSmsActivate> {
    val RESPONSE_NAMES = listOf("sendVerificationSms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsActivate {

        var sendVerificationSms: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key also leaves sendVerificationSms null, so the result cannot tell
                // that case apart from an explicit JSON null.
                0 -> sendVerificationSms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendVerificationSmsActivate(sendVerificationSms)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationSmsActivate) {

        writer.name("sendVerificationSms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sendVerificationSms)
    }
}
