/*
 * Sends the contents of a Bundle to Sentry as a breadcrumb followed by a captured message.
 * logBundle turns every key into a string pair and builds one ERRORS breadcrumb that carries the
 * pairs as data. sendEvents then adds the breadcrumbs, captures the type string as a message and
 * clears the breadcrumbs.
 */
package app.logging2

import android.os.Bundle
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

object SentryBundleLogger {
  private enum class Section(val displayName: String) {
    HEADER(displayName = "HEADER"),
    QUERY(displayName = "QUERY"),
    PARAMETERS(displayName = "PARAMETERS"),
    DATA(displayName = "DATA"),
    ERRORS(displayName = "ERRORS")
  }

  /**
   * Each section maps to a Sentry severity: for example ERRORS becomes ERROR and DATA becomes
   * DEBUG.
   */
  private fun toSentryLevel(section: Section): SentryLevel {
    return when(section) {
      Section.HEADER -> SentryLevel.INFO
      Section.ERRORS -> SentryLevel.ERROR
      Section.QUERY -> SentryLevel.WARNING
      Section.PARAMETERS, Section.DATA -> SentryLevel.DEBUG
    }
  }

  private fun Section.buildEvent(
      message: String,
      pairs: Array<out Pair<String, String>>
  ): Breadcrumb {
    val event = Breadcrumb()
    event.setCategory(displayName)
    event.setLevel(toSentryLevel(this))
    event.setType(displayName)
    event.setMessage(message)
    pairs.forEach { event.setData(it.first, it.second) }
    return event
  }

  private fun sendEvents(type: String, vararg eventLists: List<Breadcrumb>) {
    eventLists.forEach { events ->
      events.forEach { Sentry.addBreadcrumb(it) }
    }

    // The capture comes after the breadcrumbs are added so they attach to this message, and
    // clearing afterwards keeps them off later events.
    Sentry.captureMessage(type)
    Sentry.clearBreadcrumbs()
  }

  fun logBundle(type: String, message: String, bundle: Bundle) {
    sendEvents(
        type,
        listOf(
            Section.ERRORS.buildEvent(
                message = message,
                pairs = bundle.keySet().map { it to "${bundle[it]}" }.toTypedArray()
            )
        )
    )
  }
}
