/*
 * A Parcelable pair of a required id and an optional original file name, written and read as two
 * strings in the same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class ExpenseProof(
        val id: String,
        val originalFilename: String?
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ExpenseProof> {
                override fun createFromParcel(parcel: Parcel): ExpenseProof {
                        return ExpenseProof(parcel)
                }

                override fun newArray(size: Int): Array<ExpenseProof?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * If a null id is read from the parcel, the as String cast fails, so id must be written as
         * non-null.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString() as String,
                parcel.readString())

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order here sets the order in which the constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(originalFilename)
        }
}
