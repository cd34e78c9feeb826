package app.ui.onboarding2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel

/**
 * The personal card step of the card onboarding: whether the card's shipping address is confirmed,
 * which shows the delivery progress instead of the confirmation footer.
 */
class OnboardingViewModel : LoadingViewModel() {

    private val refreshState = MutableLiveData<Boolean>()

    fun getRefreshState(): LiveData<Boolean> = refreshState

    fun setAddressConfirmed(confirmed: Boolean) {
        refreshState.value = confirmed
    }
}
