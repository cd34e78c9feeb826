/*
 * Reads and writes a social support phone number item: a __typename string plus the fields of the
 * SocialSupportPhoneNumberAdapter fragment, all in one JSON object. Reading makes two passes over
 * the same object, so it relies on the buffered reader that obj(true) supplies in
 * ConfigOptionsAdapter.
 */
package app.config2

import com.apollographql.apollo3.api.StringAdapter
import app.externalservice.query.GetSettingsQuery
import fragments.SocialSupportPhoneNumberAdapter

object TypenameFragmentAdapter : com.apollographql.apollo3.api.Adapter<GetSettingsQuery.SocialSupportPhoneNumber2> {

    private val fieldNames = listOf(
        "__typename",
    )

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.SocialSupportPhoneNumber2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.SocialSupportPhoneNumber2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, with no nested
        // object of their own.
        SocialSupportPhoneNumberAdapter.toJson(writer, customScalarAdapters, value.socialSupportPhoneNumber)
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): GetSettingsQuery.SocialSupportPhoneNumber2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the start of the object, so the fragment adapter sees every field,
        // including those the loop above passed over; this needs the buffered reader from
        // obj(true).
        reader.rewind()
        val socialSupportPhoneNumber = SocialSupportPhoneNumberAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw NullPointerException.
        return GetSettingsQuery.SocialSupportPhoneNumber2(
            __typename = typename!!,
            socialSupportPhoneNumber = socialSupportPhoneNumber,
        )
    }
}
