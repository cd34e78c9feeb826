/*
 * Builds navigation directions that carry one Partner to the partner-details destination. Both
 * companion factories return the same private ActionStartPartnerDetails, which pairs the action id
 * from NavigationIds with a new Bundle built on each read of arguments. The typealias lets callers
 * use it under the PartnersFragmentDirections name.
 */
package com.garveno.worklifeandroid.fragments.partners

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationIds
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class PartnerActions {

    companion object {
        fun actionStartPartnerDetails(partner: Partner): NavDirections {
            return ActionStartPartnerDetails(partner)
        }

        fun actionPartnersFragmentToPartnerViewFragment(partner: Partner): NavDirections = actionStartPartnerDetails(partner)
    }

    private data class ActionStartPartnerDetails(private val partner: Partner) : NavDirections {
        override val actionId: Int = NavigationIds.actionStartPartnerDetails

        override val arguments: Bundle get() {
            return Bundle().apply {
                when {
                    // Parcelable is checked before Serializable, so a Partner implementing both is
                    // stored with putParcelable under the "partner" key.
                    Parcelable::class.java.isAssignableFrom(Partner::class.java) -> {
                        putParcelable("partner", partner as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(Partner::class.java) -> {
                        putSerializable("partner", partner as Serializable)
                    }

                    else -> throw UnsupportedOperationException(Partner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}

typealias PartnersFragmentDirections = PartnerActions
