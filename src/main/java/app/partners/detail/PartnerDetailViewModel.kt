/*
 * Holds the partner shown in the detail bottom sheet and answers which contact options a partner
 * has. It turns phone, email or link requests into actions through the base class's trigger.
 */
package app.partners.detail

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.garveno.worklifeandroid.fragments.partners.Partner

/**
 * View model for partner detail bottom sheet
 */
class PartnerDetailViewModel: BaseViewModel() {
    private val selectedPartner = MutableLiveData<Partner>()
    val emailAction = liveDataAction<Partner>()
    val linkAction = liveDataAction<Partner>()
    val phoneAction = liveDataAction<Partner>()

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set it.
     */
    fun getSelectedPartner(): MutableLiveData<Partner> {
        return selectedPartner
    }
    fun getPartnerName(partner: Partner): String {
        return partner.name ?: ""
    }

    fun hasEmail(partner: Partner) = partner.bestEmail != null

    /**
     * True when at least one of the best link, phone number or email is non-null.
     */
    fun hasContact(partner: Partner) = hasLink(partner) || hasPhone(partner) || hasEmail(partner)

    fun hasLink(partner: Partner) = partner.bestLink != null

    fun hasPhone(partner: Partner) = partner.bestPhoneNumber != null

    fun requestPhone(partner: Partner) {
        trigger(phoneAction, partner)
    }

    fun requestEmail(partner: Partner) {
        trigger(emailAction, partner)
    }

    fun requestLink(partner: Partner) {
        trigger(linkAction, partner)
    }

    fun selectPartner(partnerParam: Partner) {
        // setValue must be called on the main thread.
        selectedPartner.setValue(partnerParam)
    }

    /**
     * False for a null partner or for a null or empty short description.
     */
    fun hasShortDescription(partner: Partner?) = !partner?.shortDescription.isNullOrEmpty()
}
