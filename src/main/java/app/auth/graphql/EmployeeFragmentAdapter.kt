/*
 * Converts the employee-to-activate fragment between JSON and EmployeeToActivateFragment, field by
 * field. fromJson fills seven nullable locals as it meets known names in any order, then builds
 * the object. toJson writes all seven names back in a fixed order, nulls included. Both methods
 * expect the caller, such as an obj() wrapper, to handle the enclosing object's braces. The flags
 * field is passed on to EmployeeTypeAdapter, which needs a buffered reader.
 */
package app.auth.graphql

import adapters.StringValueAdapter2 as StringValueAdapter
import app.schema.Feature2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EmployeeFragmentAdapter : Adapter<EmployeeToActivateFragment> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches 0
     * to 6 in fromJson.
     */
    private val FIELD_NAMES = listOf("firstName", "lastName", "email", "phoneNumber", "phoneVerified", "enabledFeatures", "flags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeToActivateFragment {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var phoneVerified: Boolean? = null
        var enabledFeatures: List<Feature2?>? = null
        var flags: EmployeeToActivateFragment.Flags? = null
        // Fields absent from the JSON keep their null starting value, so a missing key and an
        // explicit null end up the same.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> phoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The inner nullable lets single list elements be null and the outer one lets the
                // whole list be null, matching List<Feature2?>?.
                5 -> enabledFeatures = StringValueAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object, which EmployeeTypeAdapter relies on when it
                // rewinds the reader.
                6 -> flags = EmployeeTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EmployeeToActivateFragment(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            phoneVerified = phoneVerified,
            enabledFeatures = enabledFeatures,
            flags = flags
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeToActivateFragment) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("phoneVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneVerified)
        writer.name("enabledFeatures")
        StringValueAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.enabledFeatures)
        writer.name("flags")
        EmployeeTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flags)
    }
}
