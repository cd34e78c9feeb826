/*
 * Reads and writes the photos object of a review owner: a __typename plus the fields that
 * ProfilePicturesAdapter handles. fromJson reads __typename, rewinds the reader and passes the
 * whole object to ProfilePicturesAdapter. This requires the buffered reader that
 * ReviewOwnerAdapter supplies through obj(true). toJson writes __typename and then the
 * profile-picture fields into the same object.
 */
package app.grade

import app.graphql.adapter.ProfilePicturesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PhotosAdapter : Adapter<ReviewOwner.Photos> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewOwner.Photos {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // read the same object again for the fragment's fields
        reader.rewind()
        // Because of the rewind, ProfilePicturesAdapter sees every name in the object, including
        // ones that came before __typename.
        val profilePictures = ProfilePicturesAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws when __typename was missing from the object.
        return ReviewOwner.Photos(
            __typename = __typename!!,
            profilePictures = profilePictures
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewOwner.Photos) {
        StringAdapter.toJson(writer.name("__typename"), customScalarAdapters, value.__typename)
        // The profile-picture fields follow __typename in the same object, with no enclosing name.
        ProfilePicturesAdapter.toJson(writer, customScalarAdapters, value.profilePictures)
    }
}
