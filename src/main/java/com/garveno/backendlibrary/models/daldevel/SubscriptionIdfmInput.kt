/*
 * Parcels an optional Joda DateTime birth date through Java serialization. writeSerializable
 * handles null, so a missing date round-trips as null.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class SubscriptionIdfmInput(val birthDate: DateTime?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionIdfmInput> {
        override fun createFromParcel(parcel: Parcel): SubscriptionIdfmInput {
            // The cast is nullable, so a null birth date read back does not throw.
            return SubscriptionIdfmInput(parcel.readSerializable() as DateTime?)
        }

        override fun newArray(size: Int): Array<SubscriptionIdfmInput?> {
            return arrayOfNulls(size)
        }
    }
}
