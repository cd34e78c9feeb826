/*
 * Parcels a subscription input made of an optional source, an external id and nested IDFM data.
 * The source is written as a presence flag plus its enum name, and the IDFM fields are written
 * inline after externalId, so the reader must take values in exactly that order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionDataInput(
    val source: SubscriptionSource?,
    val externalId: String?,
    val idfm: SubscriptionIdfmInput
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks a null source; otherwise 1 is written and then the enum name.
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(source.name)
        }
        parcel.writeString(externalId)
        // The nested object adds no marker of its own, so its fields must be read last.
        idfm.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDataInput> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDataInput {
            // A source name that is not a SubscriptionSource constant makes valueOf throw.
            return SubscriptionDataInput(
                if (parcel.readInt() == 0) null else SubscriptionSource.valueOf(parcel.readString()!!),
                parcel.readString(),
                SubscriptionIdfmInput.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDataInput?> {
            return arrayOfNulls(size)
        }
    }
}
