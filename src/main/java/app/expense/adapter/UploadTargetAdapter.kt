/*
 * Reads and writes the object returned by the proof-import mutation: an id, a url and an
 * uploadFields value, each held as an untyped Any? through NullableAnyAdapter. Fields may arrive
 * in any order, since each is matched by its position in RESPONSE_KEYS. Any field that is absent
 * or JSON null stays null instead of causing an error.
 */
package app.expense.adapter

import app.expense4.ImportExpenseProofMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UploadTargetAdapter : Adapter<ImportExpenseProofMutation.ImportExpenseProof> {
    private val RESPONSE_KEYS = listOf("id", "url", "uploadFields")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportExpenseProofMutation.ImportExpenseProof {
        var id: Any? = null
        var url: Any? = null
        var uploadFields: Any? = null

        loop@ while (true) {
            // For an object written as url then id, selectName returns 1 and then 0, so url is
            // filled before id. Any other result ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> uploadFields = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The values are passed positionally, in the same id, url, uploadFields order as
        // RESPONSE_KEYS.
        return ImportExpenseProofMutation.ImportExpenseProof(id, url, uploadFields)
    }

    /**
     * Always writes all three names, in a fixed order. Null values become JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportExpenseProofMutation.ImportExpenseProof) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("uploadFields")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uploadFields)
    }
}
