/*
 * Handles the object under "activate" in the send-new-activation-token response. Its one field,
 * "sendNewActivationToken", is passed to SuccessAdapter wrapped in obj() and nullable(). The
 * result therefore holds either a SendNewActivationTokenMutationResult, or null when the field is
 * JSON null or absent. ActivateAdapter calls this adapter for its "activate" field.
 */
package app.api.adapter

import app.activation.SendNewActivationTokenMutation.SendNewActivationTokenMutationActivate
import app.activation.SendNewActivationTokenMutation.SendNewActivationTokenMutationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SendNewActivationTokenAdapter : Adapter<SendNewActivationTokenMutationActivate> {
    val RESPONSE_NAMES = listOf("sendNewActivationToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendNewActivationTokenMutationActivate {

        // The local is named activate but holds the value of "sendNewActivationToken". toJson
        // writes it back from value.sendNewActivationToken.
        var activate: SendNewActivationTokenMutationResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activate = SuccessAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendNewActivationTokenMutationActivate(activate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendNewActivationTokenMutationActivate) {

        writer.name("sendNewActivationToken")
        SuccessAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sendNewActivationToken)
    }
}
