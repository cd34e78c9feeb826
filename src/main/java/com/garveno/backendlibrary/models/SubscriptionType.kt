/*
 * Describes a subscription type and parcels it for Android. Both enum fields are written by name
 * after a presence int and read back with valueOf. country and currency are written as plain
 * nullable strings, and price is a nested Rate behind a flag. The reader must follow
 * writeToParcel's order exactly.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.SubscriptionDuration
import com.garveno.backendlibrary.models.enums.SubscriptionTypeEnum

data class SubscriptionType(
    val id: Int,
    val duration: SubscriptionDuration?,
    val country: String?,
    val price: Rate?,
    val type: SubscriptionTypeEnum?,
    val currency: String?
) : Parcelable {
    /**
     * valueOf throws IllegalArgumentException if the parcel holds a name that is not in the
     * current enum, so both sides need the same enum constants.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) SubscriptionDuration.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Rate.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) SubscriptionTypeEnum.valueOf(parcel.readString()!!) else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum name is written rather than its ordinal, so reordering the constants does
            // not change what gets read back.
            parcel.writeString(duration.name)
        }
        parcel.writeString(country)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionType> {
        override fun createFromParcel(parcel: Parcel): SubscriptionType {
            return SubscriptionType(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionType?> {
            return arrayOfNulls(size)
        }
    }
}
