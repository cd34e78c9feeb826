/*
 * Parses and writes the top level of the send-new-activation-token response. The "activate" field
 * is handed to SendNewActivationTokenAdapter, which in turn hands "sendNewActivationToken" to
 * SuccessAdapter. Each level wraps the next in obj(), which opens and closes the nested JSON
 * object, and in nullable(), which maps a JSON null to a Kotlin null.
 */
package app.api.adapter

import app.activation.SendNewActivationTokenMutation.SendNewActivationTokenMutationActivate
import app.activation.SendNewActivationTokenMutation.SendNewActivationTokenMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivateAdapter : Adapter<SendNewActivationTokenMutationData> {
    val RESPONSE_NAMES = listOf("activate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendNewActivationTokenMutationData {

        var activate: SendNewActivationTokenMutationActivate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing "activate" key leaves activate null. If the key repeats, each later
                // value overwrites the earlier one, so the last one wins.
                0 -> activate = SendNewActivationTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendNewActivationTokenMutationData(activate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendNewActivationTokenMutationData) {

        writer.name("activate")
        SendNewActivationTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activate)
    }
}
