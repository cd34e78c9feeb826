/*
 * Reads and writes AccountFlagsFragment as GraphQL JSON. It handles three nullable booleans and
 * one nullable list of nullable strings. fromJson holds each value in a local until the reader
 * runs out of known names, then builds the fragment in one step. toJson writes the same four names
 * in the same order that fromJson indexes them. The caller opens and closes the surrounding JSON
 * object.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountFlagsAdapter : Adapter<AccountFlagsFragment> {
    /**
     * The when branches in fromJson use positions in this list: 0 mustVerifyPhone, 1
     * mustChangePassword, 2 canUpdateEmail, 3 allowedEmailDomains.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mustVerifyPhone", "mustChangePassword", "canUpdateEmail", "allowedEmailDomains")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountFlagsFragment {
        var mustVerifyPhone: Boolean? = null
        var mustChangePassword: Boolean? = null
        var canUpdateEmail: Boolean? = null
        // Two levels of nullability: the whole list can be absent or null, and so can each element
        // inside it.
        var allowedEmailDomains: List<String?>? = null
        while(true) {
            // Field order in the JSON does not matter. The loop ends when selectName returns an
            // index outside 0..3, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mustVerifyPhone = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> mustChangePassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> canUpdateEmail = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Adapters are composed inside out: each element is read as a nullable string,
                // then as a list, then the list itself may be null. For example, [null, "a.com"]
                // becomes listOf(null, "a.com").
                3 -> allowedEmailDomains = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Flags missing from the JSON stay null, not false, so callers can tell "absent" apart
        // from "false".
        return AccountFlagsFragment(
            mustVerifyPhone = mustVerifyPhone,
            mustChangePassword = mustChangePassword,
            canUpdateEmail = canUpdateEmail,
            allowedEmailDomains = allowedEmailDomains
        )
    }

    /**
     * Every name is written even when its value is null, so the output always has all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountFlagsFragment) {
        writer.name("mustVerifyPhone")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustVerifyPhone)
        writer.name("mustChangePassword")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustChangePassword)
        writer.name("canUpdateEmail")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateEmail)
        writer.name("allowedEmailDomains")
        // This uses the same composed adapter as fromJson, so a null list and null elements both
        // round-trip as JSON null.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedEmailDomains)
    }
}
