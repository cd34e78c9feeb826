/*
 * Reads and writes the one-field UserProfile.Type2 object, passing its duration value through
 * UuidAdapter wrapped in nullable(), so a JSON null gives a null duration. SubscriptionAdapter
 * reaches it for its type field through obj(), which opens and closes the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapter.UuidAdapter
import app.model.SubscriptionDuration2

object DurationAdapter : Adapter<UserProfile.Type2> {
    private val RESPONSE_NAMES = listOf("duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Type2 {
        var duration: SubscriptionDuration2? = null
        // The loop ends at the first index other than 0, so when no duration key turns up,
        // duration stays null instead of failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> duration = UuidAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserProfile.Type2(duration = duration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Type2) {
        writer.name("duration")
        UuidAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
    }
}
