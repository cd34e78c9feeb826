/*
 * Converts ReviewOwner fragment data between JSON and Kotlin. fromJson maps each name from
 * selectName to a local variable through its index in FIELD_NAMES, and it stops at any other
 * index. OwnerAdapter calls it on a rewound reader, so the object may also hold a __typename,
 * which it does not read. globalId, id, firstName and lastName are required, but photos may be
 * absent or null. toJson writes the five fields into whatever object the caller has open.
 */
package app.grade

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReviewOwnerAdapter : Adapter<ReviewOwner> {

    /**
     * The position of each name must match its branch number in the when below.
     */
    private val FIELD_NAMES = listOf("globalId", "id", "firstName", "lastName", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewOwner {
        var globalId: String? = null
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var photos: ReviewOwner.Photos? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> globalId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers photos so that PhotosAdapter can rewind and read the object
                // twice.
                4 -> photos = PhotosAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws if its field was missing, so any response without globalId, id, firstName
        // or lastName fails here.
        return ReviewOwner(
            globalId = globalId!!,
            id = id!!,
            firstName = firstName!!,
            lastName = lastName!!,
            photos = photos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewOwner) {
        StringAdapter.toJson(writer.name("globalId"), customScalarAdapters, value.globalId)
        IntAdapter.toJson(writer.name("id"), customScalarAdapters, value.id)
        StringAdapter.toJson(writer.name("firstName"), customScalarAdapters, value.firstName)
        StringAdapter.toJson(writer.name("lastName"), customScalarAdapters, value.lastName)
        // A null photos value is written as this name followed by JSON null.
        PhotosAdapter.obj(true).nullable().toJson(writer.name("photos"), customScalarAdapters, value.photos)
    }
}
