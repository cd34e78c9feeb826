/*
 * Pairs a Parcelable element with an optional cursor string and parcels them as the cursor, then
 * the element with its class name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CursorElement<out T: Parcelable>(
    val cursor: String?,
    val element: T
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cursor)
        out.writeParcelable(element, flags)
    }

    companion object CREATOR: Parcelable.Creator<CursorElement<*>> {
        override fun createFromParcel(parcel: Parcel): CursorElement<*> {
            // The type argument is erased, so this returns CursorElement<*> and callers cast it; a
            // null element read here makes the !! throw.
            return CursorElement(parcel.readString(),
                parcel.readParcelable<Parcelable>(CursorElement::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<CursorElement<*>?> {
            return arrayOfNulls(size)
        }

    }
}
