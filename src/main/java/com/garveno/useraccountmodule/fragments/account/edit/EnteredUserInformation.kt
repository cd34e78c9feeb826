/*
 * Carries the values entered in the edit form between screens as a Parcelable. The six fields are
 * written and read by hand in one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package com.garveno.useraccountmodule.fragments.account.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EnteredUserInformation(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phoneE164: String,
        val address: String,
        val emailHasChanged: Boolean): Parcelable {
    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel exactly. A Parcel carries no
     * field names, so swapping two lines would silently put values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneE164)
        out.writeString(address)
        // The Boolean is stored as 1 or 0 and read back with any non-zero value meaning true.
        out.writeInt(if (emailHasChanged) 1 else 0)
    }

    class ParcelCreator: Parcelable.Creator<EnteredUserInformation>{
        /**
         * Each !! throws a NullPointerException if a null string was written; the non-null
         * properties normally rule that out.
         */
        override fun createFromParcel(source: Parcel): EnteredUserInformation =
                EnteredUserInformation(
                        firstName = source.readString()!!,
                        lastName = source.readString()!!,
                        email = source.readString()!!,
                        phoneE164 = source.readString()!!,
                        address = source.readString()!!,
                        emailHasChanged = source.readInt() != 0)


        override fun newArray(size: Int): Array<EnteredUserInformation?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnteredUserInformation> = ParcelCreator()
    }
}
