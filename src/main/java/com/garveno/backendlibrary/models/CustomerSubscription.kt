/*
 * Parcels a subscription as its id and provider strings, then an int flag. Only when the flag is
 * set does it write the plan's own fields. createFromParcel reads in the same order and restores
 * null when the flag is 0.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CustomerSubscription(
    val id: String?,
    val provider: String?,
    val subscriptionPlan: SubscriptionPlan?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(provider)
        // A leading 1 marks a present plan, 0 a missing one
        if (subscriptionPlan != null) {
            out.writeInt(1)
            subscriptionPlan.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }

    }

    companion object CREATOR: Parcelable.Creator<CustomerSubscription> {
        override fun createFromParcel(parcel: Parcel): CustomerSubscription {
            return CustomerSubscription(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SubscriptionPlan.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CustomerSubscription?> {
            return arrayOfNulls(size)
        }

    }
}
