/*
 * Reads and writes UpdatedUserFragment as JSON for Apollo. fromJson matches each incoming name
 * against FIELD_NAMES and stores the string in the variable for that index, and toJson emits the
 * four names in list order. Every field is nullable, so absent keys leave null in the result.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object UpdatedUserFragmentAdapter : Adapter<UpdatedUserFragment> {
    /**
     * Positions 0 to 3 are tied to the when branches in fromJson; reordering one without the other
     * swaps fields.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "email",
        "phoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatedUserFragment {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        // For input {"email":"a@b"} only branch 2 runs, and the else return yields a fragment with
        // email set and the other three null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UpdatedUserFragment(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber
                )
            }
        }
    }

    /**
     * Expects to be called inside an already open JSON object, since it writes names and values
     * only.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatedUserFragment) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
