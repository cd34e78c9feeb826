/*
 * Handles a time of day as an HH:mm:ss JSON string: fromJson hands it to
 * DateFormatter.parseTimeOfToday, and toJson formats the result of DateFormatter.toUtc with the
 * same pattern, with failed reads logged and rethrown wrapped.
 */
package app.json.datetime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

class TimeAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        try {
            val result = reader.nextString() as String
            return DateFormatter.parseTimeOfToday(result, "HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(TimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime
    ) {
        // Only hour, minute and second are written, so any date part of value, including a day
        // change caused by the zone shift, is dropped.
        writer.value(
            DateFormatter.toUtc(value).toString("HH:mm:ss")
        )
    }
}
