/*
 * Parcels an optional list of DisplayableResource values named mobile. The writer puts down a
 * presence flag, the list size and then each constant's name, and the constructor reads them back
 * with valueOf in the same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class HiddenDirectives(val mobile: List<DisplayableResource>?) : Parcelable {
        companion object CREATOR : Parcelable.Creator<HiddenDirectives> {
                override fun createFromParcel(parcel: Parcel): HiddenDirectives {
                        return HiddenDirectives(parcel)
                }

                override fun newArray(size: Int): Array<HiddenDirectives?> {
                        return arrayOfNulls(size)
                }
        }

        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) {
                        null
                } else {
                        val tempList = ArrayList<DisplayableResource>()
                        // The count is read once before the loop runs. Each element name must
                        // match a DisplayableResource constant or valueOf throws, and a null name
                        // fails the !!.
                        for (i in 0 until parcel.readInt()) {
                                tempList.add(DisplayableResource.valueOf(parcel.readString()!!))
                        }

                        tempList
                }
        )

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Null and empty stay distinct: null writes only flag 0, while an empty list
                // writes 1 and then size 0.
                if (mobile == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(mobile.size)
                        for (item in mobile) {
                                parcel.writeString(item.name)
                        }
                }
        }
}
