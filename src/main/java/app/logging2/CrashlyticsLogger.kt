/*
 * Forwards log lines, custom keys and the user id to Firebase Crashlytics, each call guarded by
 * isEnabled, which always returns true.
 */
package app.logging2

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {
  private fun isEnabled() = true

  fun log(message: String) {
    if (isEnabled()) FirebaseCrashlytics.getInstance().log(message)
  }

  fun setKey(key: String, value: String) {
    if (isEnabled()) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
  }

  fun setUserId(userId: String) {
    if (isEnabled()) FirebaseCrashlytics.getInstance().setUserId(userId)
  }
}
