/*
 * Parses UTC text into Joda DateTime values in the device's default time zone and renders dates,
 * times and durations as display strings, mostly in the default locale. The nullable formatters
 * return an empty string for null. formatDateTime2 joins the long-date and short-time results
 * through a string resource.
 */
package app.feature.checks

import android.content.Context
import android.text.format.DateUtils
import app.ui2.CommonStrings
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder
import resources.StringIdResources

object DateFormatter {
    /**
     * The text is read as a UTC instant and then moved to the device zone, so the instant stays
     * the same and only the fields shift: "12:00" read in a UTC+2 zone gives 14:00.
     */
    fun parseToLocal(value: String, pattern: String): DateTime =
        DateTime.parse(value, DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.UTC))
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))

    /**
     * Today's date is set while the value is still in UTC, before the zone shift. Near midnight
     * the local result can therefore fall on the day before or after today.
     */
    fun parseTimeOfToday(value: String, pattern: String): DateTime =
        DateTime.parse(value, DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.UTC))
            .withDate(LocalDate.now())
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))

    fun toUtc(date: DateTime): DateTime =
        date.withZone(DateTimeZone.UTC)

    /**
     * Normalising to minutes and seconds only folds hours into minutes, so 3725 seconds prints
     * "62:05". printZeroAlways with two digits makes zero seconds print "00:00".
     */
    fun formatDuration(seconds: Int): String {
        return Period.seconds(seconds).let {
            PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter()
                .print(it.normalizedStandard(PeriodType.forFields(arrayOf(DurationFieldType.minutes(), DurationFieldType.seconds()))))
        }
    }

    fun formatLongDate(time: DateTime?): String {
        return time?.toString(DateTimeFormat.longDate().withLocale(Locale.getDefault())) ?: ""
    }

    fun formatDateTime2(context: Context, date: DateTime): String {
        return context.getString(
            CommonStrings.dateTimeFormat,
            DateFormatter.formatLongDate(date),
            formatShortTime(date)
        )
    }

    fun formatMediumDate(time: DateTime?): String {
        return time?.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault())) ?: ""
    }

    /**
     * Context is unused here, and the month name follows the JVM default locale.
     */
    fun formatMonthYear(context: Context, date: DateTime): String {
        return date.toString("MMMM YYYY")
    }

    /**
     * Prints a two-digit month and a two-digit year separated by a slash.
     */
    fun formatCardExpiry(time: DateTime?): String {
        return time?.toString("MM/yy") ?: ""
    }

    // The names the card models and bindings call
    @JvmField
    val instance: DateFormatter = this

    /**
     * Delegates to the card expiry format, so callers get month and year only, not a full date.
     */
    fun formatDate(date: DateTime?): String = formatCardExpiry(date)

    /**
     * Only FORMAT_SHOW_TIME is passed, so DateUtils prints the time in the device's 12- or 24-hour
     * style.
     */
    fun formatDate(context: Context, date: DateTime): String =
        DateUtils.formatDateTime(context, date.millis, DateUtils.FORMAT_SHOW_TIME)

    fun formatShortDate(time: DateTime?): String {
        return time?.toString(DateTimeFormat.shortDate().withLocale(Locale.getDefault())) ?: ""
    }

    /**
     * The day comes before the month whatever the locale; the locale only affects digit rendering.
     */
    fun formatDayMonth(time: DateTime?): String {
        return time?.toString(DateTimeFormat.forPattern("dd/MM")
            .withLocale(Locale.getDefault())
        ) ?: ""
    }

    fun formatShortTime(date: DateTime): String =
        date.toString(DateTimeFormat.shortTime().withLocale(Locale.getDefault()))

    /**
     * Inserts the year into the yearFormat resource string.
     */
    fun formatYear(context: Context, date: DateTime): String =
        context.getString(StringIdResources.yearFormat, date.toString("YYYY"))
}
