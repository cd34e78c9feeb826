/*
 * Parcels an import record made of an id, an optional url and optional upload fields that map
 * strings to strings. The map is written as a presence flag, then its size, then alternating key
 * and value strings. The private constructor rebuilds it by reading the size once and then that
 * many pairs.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class ExpenseProofImport(
        val id: String,
        val url: String?,
        val uploadFields: HashMap<String, String>?
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ExpenseProofImport> {
                override fun createFromParcel(parcel: Parcel): ExpenseProofImport {
                        return ExpenseProofImport(parcel)
                }

                override fun newArray(size: Int): Array<ExpenseProofImport?> {
                        return arrayOfNulls(size)
                }
        }

        private constructor(parcel: Parcel) : this(
                parcel.readString() as String,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                        null
                } else {
                        val tempMap = HashMap<String, String>()
                        // readInt runs once when the range is built, so the string reads in the
                        // loop do not change the count, and a size of 0 gives an empty map rather
                        // than null.
                        for (i in 0 until parcel.readInt()) {
                                tempMap[parcel.readString()!!] = parcel.readString()!!
                        }

                        tempMap
                }
        )

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(url)
                // Flag 0 means null, which stays distinct from flag 1 followed by size 0 for an
                // empty map.
                if (uploadFields == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(uploadFields.size)
                        for ((key, value) in uploadFields) {
                                parcel.writeString(key)
                                parcel.writeString(value)
                        }
                }
        }
}
