/*
 * Reads and writes the top level of the verification-SMS response, in the same way as
 * ActivateAdapter. The "activate" object is passed to SendVerificationSmsAdapter through obj() and
 * nullable(), so a JSON null or an absent key yields SendVerificationSmsData with a null activate.
 */
package app.api.adapter

import app.activation.SendVerificationSmsMutation.SendVerificationSmsActivate
import app.activation.SendVerificationSmsMutation.SendVerificationSmsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ActivateSmsAdapter : Adapter<SendVerificationSmsData> {

    val RESPONSE_NAMES = listOf("activate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsData {

        var activate: SendVerificationSmsActivate? = null
        // The loop stops on the first selectName result other than 0, so "activate" is the only
        // key ever stored.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activate = SendVerificationSmsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendVerificationSmsData(activate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationSmsData) {

        writer.name("activate")
        // The "activate" name is always written, and its value is null when value.activate is
        // null.
        SendVerificationSmsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activate)
    }
}
