/*
 * Describes one employee wallet balance, supplying the EmployeeBalanceInterface properties plus a
 * company participation value, and copies it through an Android Parcel. The enum, the nested
 * BalanceValue and the Float each get an int marker first: 1 when present, 0 when null. The
 * strings and string lists are written directly. createFromParcel reads the values in constructor
 * order, which matches the write order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EmployeeWalletBalance(
    override val balanceId: String?,
    override val benefitId: String?,
    override val name: String?,
    override val slug: String?,
    override val balanceType: BalanceType?,
    override val includeTags: List<String>?,
    override val excludeTags: List<String>?,
    override val balance: BalanceValue?,
    val companyParticipation: Float?
) : EmployeeBalanceInterface(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balanceId)
        dest.writeString(benefitId)
        dest.writeString(name)
        dest.writeString(slug)
        // The enum is sent as its constant name, and BalanceType.valueOf turns it back into the
        // enum on read.
        if (balanceType != null) {
            dest.writeInt(1)
            dest.writeString(balanceType.name)
        } else {
            dest.writeInt(0)
        }
        // writeStringList also records a null list, so createStringArrayList can return null for
        // it.
        dest.writeStringList(includeTags)
        dest.writeStringList(excludeTags)
        if (balance != null) {
            dest.writeInt(1)
            balance.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // A primitive float cannot hold null, so the marker separates a missing value from 0.0f.
        if (companyParticipation != null) {
            dest.writeInt(1)
            dest.writeFloat(companyParticipation)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeWalletBalance> {
        override fun createFromParcel(parcel: Parcel): EmployeeWalletBalance {
            // Kotlin evaluates these arguments left to right, so the reads follow the same order
            // the writer used.
            return EmployeeWalletBalance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    BalanceType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    BalanceValue.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<EmployeeWalletBalance?> {
            return arrayOfNulls(size)
        }
    }
}
