package partners

import com.garveno.worklifeandroid.fragments.partners.Partner

/**
 * Receives the partner a user taps in one of the partner lists.
 */
interface PartnerListener {
    fun onPartnerClick(partner: Partner)
}
