/*
 * Holds pagination state, two flags plus optional start and end cursors, and copies it to and from
 * an Android Parcel in a fixed order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
        val endCursor: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasNextPage) 1 else 0)
        parcel.writeInt(if (hasPreviousPage) 1 else 0)
        // writeString accepts null, so absent cursors round-trip as null.
        parcel.writeString(startCursor)
        parcel.writeString(endCursor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            return PageInfo(parcel)
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
