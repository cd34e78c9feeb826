/*
 * Holds a challenge record with its ids, SDK input, receipt time, merchant and amount, and
 * converts it to and from an Android Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order, because the Parcel stores no field names.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.Money

import org.joda.time.DateTime

data class Adyen3dsChallenge(
    val id: String?,
    val cardId: String?,
    val sdkInput: String?,
    val receivedAt: DateTime?,
    val merchantName: String?,
    val amount: Money?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardId)
        parcel.writeString(sdkInput)
        parcel.writeSerializable(receivedAt)
        parcel.writeString(merchantName)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 tells the constructor to pass the following data to Money.CREATOR, while
            // a flag of 0 means amount was null.
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Adyen3dsChallenge> {
        override fun createFromParcel(parcel: Parcel): Adyen3dsChallenge {
            return Adyen3dsChallenge(parcel)
        }

        override fun newArray(size: Int): Array<Adyen3dsChallenge?> {
            return arrayOfNulls(size)
        }
    }
}
