/*
 * Carries a numeric amount with an optional currency code and time unit, and copies it into and
 * out of an Android Parcel. writeToParcel and the Parcel constructor must handle fields in the
 * same order: the double, the nullable string, then an int flag that says whether a time-unit name
 * follows.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.TimeUnit

data class Rate(val amount: Double, val currencyCode: String?, val timeUnit: TimeUnit?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TimeUnit.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currencyCode)
        // A missing time unit is written as flag 0 alone; a present one as flag 1 plus its enum
        // name, which the constructor turns back with valueOf.
        if (timeUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(timeUnit.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            return Rate(parcel)
        }

        override fun newArray(size: Int): Array<Rate?> {
            return arrayOfNulls(size)
        }
    }
}
