/*
 * Holds the details needed to activate an employee account and copies them through an Android
 * Parcel. The four strings and the verified flag are written first. Next comes the feature list,
 * as a count followed by each enum constant's name. Last is an optional AccountFlags, preceded by
 * a 1/0 marker. createFromParcel reads everything back in exactly that order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EmployeeToActivate(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val phoneVerified: Boolean,
    val enabledFeatures: List<Feature>,
    val flags: AccountFlags?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeInt(if (phoneVerified) 1 else 0)
        dest.writeInt(enabledFeatures.size)
        for (feature in enabledFeatures) {
            dest.writeString(feature.name)
        }
        // Here this.flags is the property; the bare flags is the int parameter, which is passed on
        // to AccountFlags.
        if (this.flags != null) {
            dest.writeInt(1)
            this.flags.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeToActivate> {
        override fun createFromParcel(parcel: Parcel): EmployeeToActivate {
            // The constructor needs non-null strings, so a null read throws a NullPointerException
            // here.
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val email = parcel.readString()!!
            val phoneNumber = parcel.readString()!!
            val phoneVerified = (parcel.readInt() != 0)
            val sizeOfFeatures = parcel.readInt()
            // The list is built with the stored size: for example, a count of 2 reads two names.
            // valueOf throws IllegalArgumentException for a name that matches no Feature.
            val enabledFeatures = MutableList(sizeOfFeatures) {
                Feature.valueOf(parcel.readString()!!)
            }
            val flags = if (parcel.readInt() != 0) {
                AccountFlags.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return EmployeeToActivate(
                firstName, lastName, email, phoneNumber, phoneVerified, enabledFeatures, flags
            )
        }

        override fun newArray(size: Int): Array<EmployeeToActivate?> {
            return arrayOfNulls(size)
        }
    }
}
