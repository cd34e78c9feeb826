package duration

import java.util.regex.Pattern

object DurationParser {
	// Converts a duration such as "6M" or "2Y" to months; returns null when it can't be parsed.
	fun toMonths(duration: String): Int? {
		try {
			// Only the first digit run and the last character count, so "2Y" gives 24 and "6M"
			// gives 6. Empty input or input with no digits gives null.
			val matcher = Pattern.compile("\\d+").matcher(duration)
			matcher.find()
			var months = matcher.group().toInt()
			when (duration.last()) {
				'Y' -> months *= 12
				'M' -> Unit
				else -> throw IllegalArgumentException()
			}
			return months
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}
}
