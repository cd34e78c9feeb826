/*
 * Converts a DateTime to and from a JSON string of the form yyyy-MM-dd HH:mm:ss, reading through
 * DateFormatter.parseToLocal and writing through DateFormatter.toUtc. The pattern has no zone
 * field, so the string itself carries no offset.
 */
package app.json.datetime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

/**
 * Reads and writes DateTime values as JSON strings. Values are converted to UTC before they are written.
 */
class DateTimeAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        try {
            val result = reader.nextString() as String
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(DateTimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            // A malformed string is logged at debug level and rethrown wrapped, so callers see a
            // RuntimeException, not IllegalArgumentException.
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime
    ) {
        writer.value(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd HH:mm:ss")
        )
    }
}
