/*
 * Models card payment eligibility as a parcelable sealed type. create() maps a boolean either to
 * Eligible, which carries the preferred card brands, or to the singleton Ineligible.
 */
package payment.eligibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.stripe.android.model.CardBrand as Network

sealed interface Eligibility : Parcelable {

    @Parcelize
    data class Eligible(
        val preferredNetworks: List<Network>
    ) : Eligibility

    @Parcelize
    object Ineligible : Eligibility

    companion object Factory {

        fun create(
            isEligible: Boolean,
            preferredNetworks: List<Network>
        ): Eligibility {
            // create(false, networks) returns Ineligible and discards the network list.
            return if (isEligible) {
                Eligible(preferredNetworks)
            } else {
                Ineligible
            }
        }
    }
}
