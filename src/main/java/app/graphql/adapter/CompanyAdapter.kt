/*
 * Maps a company JSON object to Company2 and back, field by field. fromJson accepts the six fields
 * in any order. It requires id and name and leaves the other four null when they are absent.
 * toJson always writes all six fields in a fixed order. Because it only reads and writes fields,
 * the caller supplies the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Company adapter
 */
object CompanyAdapter : Adapter<Company2> {

    /**
     * Each position is the index that selectName returns, and it must match the branch numbers in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("id", "logo", "name", "supportPhone", "freeHours", "domain")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Company2 {
        var id: Int? = null
        var logo: String? = null
        var name: String? = null
        var supportPhone: String? = null
        var freeHours: Int? = null
        var domain: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter and StringAdapter expect a non-null value, unlike the Nullable
                // adapters used for the other four fields.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> supportPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> freeHours = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> domain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"name": "A", "id": 3} gives Company2(id=3, name="A") with logo,
        // supportPhone, freeHours and domain null. If id or name never appears, the !! throws
        // NullPointerException.
        return Company2(
            id = id!!,
            logo = logo,
            name = name!!,
            supportPhone = supportPhone,
            freeHours = freeHours,
            domain = domain
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Company2
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("supportPhone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhone)
        writer.name("freeHours")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeHours)
        writer.name("domain")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.domain)
    }
}
