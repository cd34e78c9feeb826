/*
 * Handles DateTime JSON strings of the form yyyy-MM-dd'T'HH:mm:ss.SSSZ, with milliseconds and a
 * numeric offset, parsing through DateFormatter.parseToLocal and formatting the result of
 * DateFormatter.toUtc.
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
class IsoDateTimeAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        try {
            // A JSON null fails this cast with an exception that the catch below does not handle.
            val result = reader.nextString() as String
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(IsoDateTimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime
    ) {
        // Joda's Z prints the offset without a colon, such as +0000 for a UTC value, so the
        // written string states its own offset.
        writer.value(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        )
    }

    companion object

}
