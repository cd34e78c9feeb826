/*
 * Describes a premium subscription: an optional id, start and end dates, renewal and cancellable
 * flags, and its PremiumSubscriptionType. It writes each of these to a Parcel. Dates go through
 * Java serialization, and each nullable Boolean is stored as a presence int followed by a value
 * int.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class PremiumSubscription(
    val id: String?,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val renewal: Boolean?,
    val cancellable: Boolean?,
    val type: PremiumSubscriptionType
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        PremiumSubscriptionType.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // A null value writes a single 0, and a set value writes 1 followed by its value, so false
        // becomes 1, 0. The constructor reads the first int and reads a second only when the first
        // is non-zero.
        renewal?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        cancellable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The type is written last, and the constructor reads it last through
        // PremiumSubscriptionType.createFromParcel.
        type.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PremiumSubscription> {
        override fun createFromParcel(parcel: Parcel): PremiumSubscription {
            return PremiumSubscription(parcel)
        }

        override fun newArray(i: Int): Array<PremiumSubscription?> {
            return arrayOfNulls(i)
        }
    }

}
