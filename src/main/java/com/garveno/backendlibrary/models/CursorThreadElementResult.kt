/*
 * Parcels a page of thread elements as a count, the edge list size, then each edge written by
 * CursorElement itself. createFromParcel reads the count, the size and that many edges in the same
 * order. Unlike its siblings this is a plain class, so equals compares identity.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class CursorThreadElementResult(
    val count: Int,
    val edges: List<CursorElement<ThreadElement>>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeInt(edges.size)
        for (item in edges) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<CursorThreadElementResult> {
        override fun createFromParcel(parcel: Parcel): CursorThreadElementResult {
            val count = parcel.readInt()
            // size sets both the list capacity and the loop bound, so 0 gives an empty list and
            // reads no elements.
            val size = parcel.readInt()
            var edges = ArrayList<CursorElement<ThreadElement>>(size)
            for (i in 0 until size) {
                edges.add(CursorElement.CREATOR.createFromParcel(parcel) as CursorElement<ThreadElement>)
            }

            return CursorThreadElementResult(count, edges)
        }

        override fun newArray(size: Int): Array<CursorThreadElementResult?> {
            return arrayOfNulls(size)
        }

    }
}
