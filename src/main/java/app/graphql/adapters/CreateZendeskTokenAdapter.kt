/*
 * Reads and writes the object holding the createZendeskToken string, which is the employee payload
 * of CreateZendeskTokenMutation. EmployeeAdapter wraps it in obj().nullable(), so these methods
 * handle only the fields inside the object and never its braces.
 */
package app.graphql.adapters

import app.zendesk.CreateZendeskTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CreateZendeskTokenAdapter : Adapter<CreateZendeskTokenMutation.Employee2> {
    private val fieldNames = listOf("createZendeskToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZendeskTokenMutation.Employee2 {
        var createZendeskToken: String? = null
        while (true) {
            // Index 0 is the only listed name, and any other result from selectName ends the loop,
            // so a response without the field leaves the token null.
            when (reader.selectName(fieldNames)) {
                0 -> createZendeskToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateZendeskTokenMutation.Employee2(createZendeskToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation.Employee2) {
        writeZendeskToken(writer, customScalarAdapters, value)
    }

    /**
     * Writes the name and then a nullable string, so a null token goes out as a JSON null rather
     * than being left out.
     */
    fun writeZendeskToken(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZendeskTokenMutation.Employee2) {
        writer.name("createZendeskToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createZendeskToken)
    }
}
