/*
 * Wraps a single civil status value and passes it through an Android Parcel as the name of its
 * enum constant.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.CivilStatus

class EmployerSituationInput(
    val civilStatus: CivilStatus
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(civilStatus.name)
    }

    class Creator : Parcelable.Creator<EmployerSituationInput> {
        override fun createFromParcel(inParcel: Parcel): EmployerSituationInput {
            // Reading fails with an exception if the stored name is null or matches no CivilStatus
            // constant. Renaming a constant therefore breaks parcels written under the old name.
            val civilStatus = CivilStatus.valueOf(inParcel.readString()!!)

            return EmployerSituationInput(civilStatus)
        }

        override fun newArray(size: Int): Array<EmployerSituationInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
