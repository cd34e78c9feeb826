/*
 * Holds the help screen's state and turns its clicks into events for the screen. updateHelpState
 * stores the profile and pushes the three flags, and load reads the support phone. The click
 * handlers then read what those two calls left behind, so a click that comes before them sends the
 * empty profile or sends nothing.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import session.UserSession

/**
 * The help screen: chat, FAQ and call entries, shown according to the user's help state.
 */
class HelpViewModel : LoadingViewModel() {

    private val zendeskEvent = createActionLiveData()
    private val helpNavigationEvent = createSingleParamLiveData<String>()
    private val dialEvent = createSingleParamLiveData<String>()
    private val phoneNumber: LiveData<String> = MutableLiveData()

    val isEligible: LiveData<Boolean> = MutableLiveData()
    val hasSupportPhone: LiveData<Boolean> = MutableLiveData()
    val isAbroad: LiveData<Boolean> = MutableLiveData()

    /**
     * Empty until updateHelpState runs; onFaqClicked sends whatever value is here.
     */
    private var profile: String = ""

    fun zendeskEvent(): LiveData<Unit> = zendeskEvent

    fun helpNavigationEvent(): LiveData<String> = helpNavigationEvent

    fun dialEvent(): LiveData<String> = dialEvent

    fun phoneNumber(): LiveData<String> = phoneNumber

    fun updateHelpState(eligible: Boolean, supportPhone: Boolean, profile: String, abroad: Boolean) {
        this.profile = profile
        invokeLiveData(isEligible, eligible)
        invokeLiveData(hasSupportPhone, supportPhone)
        invokeLiveData(isAbroad, abroad)
    }

    /**
     * Reads the company's support phone; without one the call entry has no number.
     */
    fun load() {
        UserSession.supportPhone()?.let { invokeLiveData(phoneNumber, it) }
    }

    fun onChatClicked() {
        invokeAction(zendeskEvent)
    }

    fun onFaqClicked() {
        invokeLiveData(helpNavigationEvent, profile)
    }

    fun onCallClicked() {
        // If no number has been loaded yet, or the session has none, the click raises no dial
        // event.
        phoneNumber.value?.let { invokeLiveData(dialEvent, it) }
    }
}
