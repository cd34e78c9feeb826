/*
 * Carries one nullable verification id through an Android Parcel by writing it as a single string
 * and reading it back in CREATOR.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class StripeVerification(val verificationId: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StripeVerification> {
        override fun createFromParcel(parcel: Parcel): StripeVerification {
            // Only one value is written, so one readString restores it, including a null id.
            return StripeVerification(parcel.readString())
        }

        override fun newArray(size: Int): Array<StripeVerification?> {
            return arrayOfNulls(size)
        }
    }
}
