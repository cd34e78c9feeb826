package notifications

import preferences.PreferencesStore

/**
 * The id of the last notification shown, kept with the other preferences so that ids keep
 * growing across restarts.
 */
object CounterStore {
    var count: Int
        get() = PreferencesStore.instance.otherPreferencesRepository.getLastPushNotificationId()
        set(value) = PreferencesStore.instance.otherPreferencesRepository.setLastPushNotificationId(value)
}
