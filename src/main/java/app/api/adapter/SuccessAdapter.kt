/*
 * Reads and writes the innermost object of the send-new-activation-token response, whose one
 * field, "success", is a nullable Boolean. SendNewActivationTokenAdapter reaches it through obj()
 * and nullable().
 */
package app.api.adapter

import app.activation.SendNewActivationTokenMutation.SendNewActivationTokenMutationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter : Adapter<SendNewActivationTokenMutationResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendNewActivationTokenMutationResult {

        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter returns null for a JSON null. An absent key also leaves
                // success null, so a null result does not say which case happened.
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendNewActivationTokenMutationResult(success = success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendNewActivationTokenMutationResult) {

        writer.name("success")
        // A null success is written as JSON null rather than omitted.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
