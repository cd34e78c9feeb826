package settings

import preferences.PreferencesStore

object WorkLifeUi {
    /**
     * Kept in otherPreferences under no relation, so it survives logout and other accounts.
     */
    fun isWelcomeShown(): Boolean {
        return PreferencesStore.instance.otherPreferencesRepository.isOnboardingIntroductionSeen()
    }

    fun setWelcomeShown(welcomeShown: Boolean) {
        PreferencesStore.instance.otherPreferencesRepository.setOnboardingIntroductionSeen(welcomeShown)
    }
}
