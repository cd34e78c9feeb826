/*
 * Reads and writes a review's owner object, which holds __typename next to the fields of the
 * ReviewOwner fragment. fromJson first collects __typename, then rewinds and lets
 * ReviewOwnerAdapter parse the same object. Rewinding only works on a buffered reader, which is
 * why ReviewAdapter wraps this adapter with obj(true). toJson writes both parts flat into one
 * object.
 */
package app.grade

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OwnerAdapter : Adapter<Review.Owner> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review.Owner {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // read the same object again for the fragment's fields
        reader.rewind()
        // ReviewOwnerAdapter starts again at the first name, so it finds its own fields even if
        // they came before __typename.
        val reviewOwner = ReviewOwnerAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if the object had no __typename field.
        return Review.Owner(
            __typename = __typename!!,
            reviewOwner = reviewOwner
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Review.Owner) {
        StringAdapter.toJson(writer.name("__typename"), customScalarAdapters, value.__typename)
        // The fragment's fields are written straight into the current object, with no name of
        // their own.
        ReviewOwnerAdapter.toJson(writer, customScalarAdapters, value.reviewOwner)
    }
}
