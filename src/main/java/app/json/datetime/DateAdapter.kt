package app.json.datetime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

class DateAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        try {
            // A non-string value throws ClassCastException here, outside the catch below.
            val result = reader.nextString() as String
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd")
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
        // The date is taken after toUtc, so the written day can differ from the day in value's own
        // zone.
        writer.value(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd")
        )
    }
}
