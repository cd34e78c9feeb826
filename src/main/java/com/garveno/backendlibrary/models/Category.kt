/*
 * Pairs a category name with a service string and parcels both as plain strings, name first.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class Category(val name: String, val service: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(service)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = with(parcel) {
                // The !! makes a null string in the parcel throw NullPointerException instead of
                // building a Category with null fields.
                Category(readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
