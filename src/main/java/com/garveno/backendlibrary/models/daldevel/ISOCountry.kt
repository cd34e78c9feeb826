/*
 * A Parcelable country record holding a name and two code strings, alpha2 and alpha3, all
 * nullable, which the writer and the private constructor move as three strings in the same fixed
 * order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class ISOCountry(
        val name: String?,
        val alpha2: String?,
        val alpha3: String?
): Parcelable {
        companion object CREATOR : Parcelable.Creator<ISOCountry> {
                override fun createFromParcel(parcel: Parcel): ISOCountry {
                        return ISOCountry(parcel)
                }

                override fun newArray(size: Int): Array<ISOCountry?> {
                        return arrayOfNulls(size)
                }
        }

        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order name, alpha2, alpha3 must match the constructor's reads, since the parcel
         * stores no field names.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(alpha2)
                parcel.writeString(alpha3)
        }
}
