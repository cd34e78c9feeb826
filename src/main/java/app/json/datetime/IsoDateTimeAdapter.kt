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
class IsoDateTimeAdapter : b_2<DateTime> {
    override fun a(reader: f_2, customScalarAdapters: w_2): DateTime {
        try {
            val result = reader.p() as String
            // A non-string value fails the cast with ClassCastException, which this catch does not
            // handle.
            return DateFormatter.parseToLocal(result, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.d(IsoDateTimeAdapter::class.java.canonicalName, "IllegalArgumentException DateTime")
            // The parse failure is logged and then rethrown wrapped, so callers never get a
            // default value.
            throw RuntimeException(e)
        }
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DateTime
    ) {
        // Z prints the zone offset without a colon, so values written after the UTC conversion end
        // in +0000.
        writer.u(
            DateFormatter.toUtc(value).toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        )
    }

    companion object

}
