package app.daldevel.ui

import preferences.PreferencesStore

/**
 * Whether the payment card onboarding was seen by the signed-in user, and whether the main
 * screen was shown in this process.
 */
object OnboardingStatus {

    var shown: Boolean = false

    val isCompleted: Boolean
        get() = PreferencesStore.instance.otherPreferencesRepository.isOnboardingSeen()
}
