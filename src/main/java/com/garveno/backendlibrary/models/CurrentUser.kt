/*
 * Parcels a user record made of two size-prefixed lists, ints first and then Employment entries.
 * The constructor reads each count and then that many items, in the order writeToParcel writes
 * them.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CurrentUser(val adsIds: List<Int>, val employments: List<Employment>) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt().let { size ->
                ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } }
            },
            source.readInt().let { size ->
                ArrayList<Employment>(size).apply {
                    // Employment's CREATOR must consume exactly what Employment.writeToParcel
                    // wrote, or the following entries misalign.
                    repeat(size) { add(Employment.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For adsIds [4, 9] this writes the ints 2, 4, 9.
        dest.writeInt(adsIds.size)
        adsIds.forEach { dest.writeInt(it) }
        dest.writeInt(employments.size)
        employments.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentUser> = object : Parcelable.Creator<CurrentUser> {
            override fun createFromParcel(source: Parcel): CurrentUser = CurrentUser(source)
            override fun newArray(size: Int): Array<CurrentUser?> = arrayOfNulls(size)
        }
    }
}
