/*
 * Holds three optional account flags and a list of allowed email domains, and makes them
 * Parcelable. Reading mirrors writing field by field, so any field added or reordered must change
 * in both places.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class AccountFlags(
    val mustVerifyPhone: Boolean?,
    val mustChangePassword: Boolean?,
    val canUpdateEmail: Boolean?,
    val allowedEmailDomains: List<String>?
) : Parcelable {
    /**
     * Each nullable Boolean takes two ints. The first is a presence flag, where 0 means null. The
     * second is 1 for true or 0 for false, so a false value is stored as 1, 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mustVerifyPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mustVerifyPhone) 1 else 0)
        }
        if (mustChangePassword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mustChangePassword) 1 else 0)
        }
        if (canUpdateEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canUpdateEmail) 1 else 0)
        }
        // Written as a string list, so the constructor's createStringArrayList restores it.
        parcel.writeStringList(allowedEmailDomains)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountFlags> {
        override fun createFromParcel(parcel: Parcel): AccountFlags {
            return AccountFlags(parcel)
        }

        override fun newArray(size: Int): Array<AccountFlags?> {
            return arrayOfNulls(size)
        }
    }
}
