/*
 * Converts Review fragment data between JSON and Kotlin. fromJson matches each name against
 * FIELD_NAMES and reads it with the matching adapter, and it stops at the first index not in the
 * when. Scalars use Apollo's nullable adapters, and createdAt uses the DateTime adapter registered
 * for DateTimeType.dateTime. owner goes through OwnerAdapter, buffered, because that adapter
 * rewinds. Every field is nullable, so missing names leave null and no !! can fail at this level.
 * toJson writes all eight fields in the same order, including nulls.
 */
package app.grade

import app.model.DateTimeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

object ReviewAdapter : Adapter<Review> {
    /**
     * Each index of this list is a branch of the when below, so reordering or inserting names
     * without renumbering those branches sends values to the wrong fields.
     */
    private val FIELD_NAMES = listOf("generalGrade", "seriousGrade", "dynamismGrade", "punctualityGrade",
        "createdAt", "content", "owner", "experienceName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Review {
        var generalGrade: Int? = null
        var seriousGrade: Int? = null
        var dynamismGrade: Int? = null
        var punctualityGrade: Int? = null
        var createdAt: DateTime? = null
        var content: String? = null
        var owner: Review.Owner? = null
        var experienceName: String? = null

        // For example, {"generalGrade":4,"content":"ok"} yields generalGrade 4, content ok and
        // null for the other six fields.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> generalGrade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seriousGrade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> dynamismGrade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> punctualityGrade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // This looks up the DateTime adapter registered in customScalarAdapters for
                // DateTimeType.dateTime.
                4 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                5 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the owner object, which OwnerAdapter needs because it rewinds
                // the reader to read that object a second time.
                6 -> owner = OwnerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> experienceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Review(
            generalGrade = generalGrade,
            seriousGrade = seriousGrade,
            dynamismGrade = dynamismGrade,
            punctualityGrade = punctualityGrade,
            createdAt = createdAt,
            content = content,
            owner = owner,
            experienceName = experienceName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Review) {
        NullableIntAdapter.toJson(writer.name("generalGrade"), customScalarAdapters, value.generalGrade)
        NullableIntAdapter.toJson(writer.name("seriousGrade"), customScalarAdapters, value.seriousGrade)
        NullableIntAdapter.toJson(writer.name("dynamismGrade"), customScalarAdapters, value.dynamismGrade)
        NullableIntAdapter.toJson(writer.name("punctualityGrade"), customScalarAdapters, value.punctualityGrade)
        // The write side uses the same DateTime adapter lookup, so read and write use one format.
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer.name("createdAt"), customScalarAdapters, value.createdAt)
        NullableStringAdapter.toJson(writer.name("content"), customScalarAdapters, value.content)
        // The buffered wrapper here matches the read side.
        OwnerAdapter.obj(true).nullable().toJson(writer.name("owner"), customScalarAdapters, value.owner)
        NullableStringAdapter.toJson(writer.name("experienceName"), customScalarAdapters, value.experienceName)
    }
}
