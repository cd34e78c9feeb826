package app.json.datetime

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

class DateAdapter : b_2<DateTime> {
    override fun a(reader: f_2, customScalarAdapters: w_2): DateTime {
        try {
            // A non-string value throws ClassCastException here, outside the catch below.
            val result = reader.p() as String
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(DateAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            throw RuntimeException(e)
        }
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DateTime
    ) {
        // The date is taken after toUtc, so the written day can differ from the day in value's own
        // zone.
        writer.u(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd")
        )
    }
}
