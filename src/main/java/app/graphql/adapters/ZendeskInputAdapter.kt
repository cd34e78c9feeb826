/*
 * Writes the mutation's variables, scope and employeeId, into the request body, and works only in
 * the writing direction. Scope goes through StatusAdapter, while employeeId goes through
 * AnyAdapter, which picks its JSON form from the runtime type of the value.
 */
package app.graphql.adapters

import adapters.StatusAdapter
import app.zendesk.CreateZendeskTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

internal object ZendeskInputAdapter : Adapter<CreateZendeskTokenMutation> {
    /**
     * Reading variables back from a response is not supported, so any call fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZendeskTokenMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation) = writeInput(writer, customScalarAdapters, value)

    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation) {
        writer.name("scope")
        StatusAdapter.toJson(writer, customScalarAdapters, value.scope)
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    }
}
