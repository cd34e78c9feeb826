/*
 * Wraps a single service string so it can be passed in a Parcel, where it is written and read back
 * as one string.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class ServiceGrade(
    val service: String
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceGrade> {
        override fun createFromParcel(parcel: Parcel): ServiceGrade {
            return ServiceGrade(parcel)
        }

        override fun newArray(size: Int): Array<ServiceGrade?> {
            return arrayOfNulls(size)
        }
    }

}
