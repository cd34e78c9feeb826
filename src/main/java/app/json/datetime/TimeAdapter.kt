package app.json.datetime

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

class TimeAdapter : b_2<DateTime> {
    override fun a(reader: f_2, customScalarAdapters: w_2): DateTime {
        try {
            val result = reader.p() as String
            // A non-string value throws ClassCastException here, outside the catch below.
            return DateFormatter.parseTimeOfToday(result, "HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(TimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            throw RuntimeException(e)
        }
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DateTime
    ) {
        // Only the clock time after toUtc is written. The date part of value is dropped.
        writer.u(
            DateFormatter.toUtc(value).toString("HH:mm:ss")
        )
    }
}
