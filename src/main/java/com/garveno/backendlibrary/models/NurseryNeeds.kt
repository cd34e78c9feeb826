/*
 * Groups an id, an Address, a list of NurseryChild and an optional archive date into one
 * Parcelable, handing nested objects to their own parcel code so the whole record is written and
 * rebuilt as a single stream.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class NurseryNeeds(
        val id: Int,
        val address: Address,
        val children: List<NurseryChild>,
        val archiveAt: DateTime?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            Address.CREATOR.createFromParcel(parcel),
            ArrayList<NurseryChild>().apply {
                // Reads the count that writeToParcel put first, then that many child records; for
                // example, a count of 2 yields two children read back to back.
                repeat(parcel.readInt()) { add(NurseryChild.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readSerializable() as DateTime?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        address.writeToParcel(parcel, flags)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeSerializable(archiveAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NurseryNeeds> {
        override fun createFromParcel(parcel: Parcel): NurseryNeeds {
            return NurseryNeeds(parcel)
        }

        override fun newArray(size: Int): Array<NurseryNeeds?> {
            return arrayOfNulls(size)
        }
    }
}
