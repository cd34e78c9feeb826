/*
 * Reads and writes ISOCountryFragment as a flat object of three nullable strings. fromJson fills
 * name, alpha2 and alpha3 in whatever order they arrive, and toJson writes them back as name,
 * alpha2, alpha3.
 */
package app.country

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsoCountryFragmentAdapter : Adapter<ISOCountryFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ISOCountryFragment {
        var name: String? = null
        var alpha2: String? = null
        var alpha3: String? = null
        // Case numbers match positions in RESPONSE_NAMES, so {"alpha3":"X"} sets alpha3 through
        // case 2 and leaves name and alpha2 null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alpha2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> alpha3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ISOCountryFragment(
            name = name,
            alpha2 = alpha2,
            alpha3 = alpha3
        )
    }

    /**
     * All three names are always written; a null value becomes an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ISOCountryFragment) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("alpha2")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alpha2)
        writer.name("alpha3")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alpha3)
        }

    private val RESPONSE_NAMES = listOf("name", "alpha2", "alpha3")
}
