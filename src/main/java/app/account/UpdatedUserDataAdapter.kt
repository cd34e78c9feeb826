/*
 * Converts a user profile object between JSON and MeFragment for an Apollo GraphQL client.
 * fromJson collects six optional fields by their position in FIELD_NAMES and hands the two nested
 * objects to CurrentCompanyAdapter and FlagsAdapter. It builds the result once selectName yields
 * an index outside 0..5. toJson writes the same six names in a fixed order. No field is required,
 * so an empty object yields a MeFragment with every property null.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdatedUserDataAdapter : Adapter<MeFragment> {
    /**
     * Index order here must match the branches in fromJson: position 4 is currentCompany and
     * position 5 is flags.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "currentCompany",
        "flags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeFragment {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var currentCompany: MeFragment.CurrentCompany? = null
        var flags: MeFragment.Flags? = null
        // Fields may arrive in any order; a repeated key overwrites the earlier value, and a key
        // never seen stays null.
        while (true) {
            // The else branch returns the built fragment, so the loop's only exit is a name result
            // outside 0..5.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> currentCompany = CurrentCompanyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> flags = FlagsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return MeFragment(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                    currentCompany = currentCompany,
                    flags = flags
                )
            }
        }
    }

    /**
     * Writes names and values only, with no beginObject/endObject, so the caller must already have
     * opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeFragment) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("currentCompany")
        CurrentCompanyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentCompany)
        writer.name("flags")
        FlagsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flags)
    }
}
