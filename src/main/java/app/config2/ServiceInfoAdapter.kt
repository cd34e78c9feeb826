/*
 * Converts a service entry of the settings query between JSON and AdSkill2. It combines the
 * built-in Int and String adapters with two project adapters for the type and service fields.
 * fromJson fills four variables by index and requires all of them. toJson writes them back in the
 * same order and through the same adapters.
 */
package app.config2

import app.adapter.LocaleAdapter as ServiceTypeAdapter
import app.adapter.TimestampAdapter
import app.externalservice.query.GetSettingsQuery.AdSkill2
import app.model.AdServiceType2
import app.model.ServiceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object ServiceInfoAdapter : Adapter<AdSkill2> {
    /**
     * Index 2 is read with TimestampAdapter and index 3 with ServiceTypeAdapter; keep this list,
     * the when branches and toJson in step.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "id",
        "name",
        "type",
        "service"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdSkill2 {
        var id: Int? = null
        var name: String? = null
        var type: AdServiceType2? = null
        var service: ServiceType? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = TimestampAdapter.fromJson(reader, customScalarAdapters)
                // ServiceTypeAdapter is app.adapter.LocaleAdapter under an import alias, not the
                // LocaleAdapter object in this package.
                3 -> service = ServiceTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key leaves its variable null, so the matching !! throws NullPointerException.
        return AdSkill2(
            id = id!!,
            name = name!!,
            type = type!!,
            service = service!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdSkill2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        TimestampAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("service")
        ServiceTypeAdapter.toJson(writer, customScalarAdapters, value.service)
    }
}
