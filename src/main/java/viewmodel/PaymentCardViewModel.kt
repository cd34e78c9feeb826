package viewmodel

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel

/**
 * The notification reminder sheet: its allow button asks for the notification permissions, its
 * other button closes the sheet.
 */
class PaymentCardViewModel : LoadingViewModel() {

    private val dismiss = createActionLiveData()
    private val notificationPermissions = createActionLiveData()

    fun dismissEvent(): LiveData<Unit> = dismiss

    fun notificationPermissionsEvent(): LiveData<Unit> = notificationPermissions

    fun addCard() = invokeAction(notificationPermissions)

    fun removeCard() = invokeAction(dismiss)
}
