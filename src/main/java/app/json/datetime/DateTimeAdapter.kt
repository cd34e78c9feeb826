package app.json.datetime

import F3.b_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.feature.checks.DateFormatter
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime

/**
 * Reads and writes DateTime values as JSON strings. Values are converted to UTC before they are written.
 */
class DateTimeAdapter : b_2<DateTime> {
    /**
     * Reads a JSON string in the "yyyy-MM-dd HH:mm:ss" pattern. A non-string value fails the cast
     * with ClassCastException, which is not caught here.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): DateTime {
        try {
            val result = reader.p() as String
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd HH:mm:ss")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(DateTimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            // Parse failures are logged, then rethrown wrapped in an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DateTime
    ) {
        writer.u(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd HH:mm:ss")
        )
    }
}
