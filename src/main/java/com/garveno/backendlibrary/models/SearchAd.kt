/*
 * Makes a pair of optional distance and advertisement Parcelable; writeToParcel and the nested
 * Creator must handle fields in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class SearchAd(
    val distance: Double?,
    val ad: Advertisement?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading flag marks whether a distance follows
            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }

            // Written after the distance; createFromParcel reads in this same order.
            writeParcelable(ad, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchAd> {
        override fun createFromParcel(parcel: Parcel): SearchAd {
            // A flag of 0 restores a null distance; any other flag means a double follows.
            return SearchAd(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(SearchAd::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, as Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAd> = Creator()
    }

}
