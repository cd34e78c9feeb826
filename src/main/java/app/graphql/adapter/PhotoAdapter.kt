/*
 * Reads and writes UserProfile.Photos2, pairing a __typename string with the result of
 * ProfilePicturesAdapter, which reads the same object after a rewind. Because of that rewind the
 * adapter depends on a buffered reader, and UserAdapter provides one by wrapping it in obj(true).
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhotoAdapter : Adapter<UserProfile.Photos2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Photos2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        // After rewind(), ProfilePicturesAdapter starts again at the first key, so __typename is
        // in front of it as well.
        val profilePictures = ProfilePicturesAdapter.fromJson(reader, customScalarAdapters)
        return UserProfile.Photos2(
            __typename = typename!!,
            profilePictures = profilePictures
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Photos2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's keys straight after __typename in the same object.
        ProfilePicturesAdapter.toJson(writer, customScalarAdapters, value.profilePictures)
    }
}
