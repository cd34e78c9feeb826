/*
 * Parcels an activation token together with the employee it activates. The token string is written
 * first, then the employee's fields inline, and CREATOR reads them back in that same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class TokenAndEmployee(val activationToken: String, val employeeToActivate: EmployeeToActivate) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationToken)
        // The nested employee adds no marker of its own, so the reader must restore the token
        // before it.
        employeeToActivate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenAndEmployee> {
        override fun createFromParcel(parcel: Parcel): TokenAndEmployee {
            // The !! expects a non-null token, which writeString always provides for this non-null
            // field.
            return TokenAndEmployee(
                parcel.readString()!!,
                EmployeeToActivate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TokenAndEmployee?> {
            return arrayOfNulls(size)
        }
    }
}
