package app.json.datetime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DateAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        try {
            // A non-string value throws ClassCastException here, outside the catch below.
            val result = reader.nextString() as String
            // The day is read at the start of that day in the device's zone, the zone toJson writes it in.
            return LocalDate.parse(result).toDateTimeAtStartOfDay()
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(DateAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime
    ) {
        // The date is taken in value's own zone, so the written day matches the day in value's own
        // zone.
        writer.value(
            value.toString("yyyy-MM-dd")
        )
    }
}
