/*
 * Reads and writes the current user as __typename plus, for Employer objects only, the employer
 * profile fields from the same JSON object. fromJson first finds __typename and tests it against
 * the Employer type; only on a match does it rewind for EmployerProfileAdapter. toJson writes
 * __typename and adds the profile's fields beside it when a profile is present.
 */
package currentuser

import app.graphql.adapter.EmployerProfile
import app.graphql.adapter.EmployerProfileAdapter
import app.graphql.userAccount.GetUserAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object UserTypeAdapter : Adapter<GetUserAccountQuery.CurrentUser2> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountQuery.CurrentUser2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException with this message when the object had no __typename.
        check(__typename != null) {
            "__typename was not found"
        }
        // Stays null for any __typename other than Employer, which skips the rewind and yields a
        // user with no profile.
        var employerProfile: EmployerProfile? = null
        // Only Employer objects carry the employer profile fields
        if (possibleTypes("Employer").evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename,
            customScalarAdapters.adapterContext,
            null
        )) {
            reader.rewind()
            employerProfile = EmployerProfileAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetUserAccountQuery.CurrentUser2(__typename, employerProfile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountQuery.CurrentUser2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Skipped when null, so non-Employer users are written with __typename alone.
        if (value.employerProfile != null) {
            EmployerProfileAdapter.toJson(writer, customScalarAdapters, value.employerProfile)
        }
    }
}
