/*
 * Parcels a page of reservations as a count, the edge list size, then each edge written by
 * CursorElement itself with no class name in front. createFromParcel reads the same fields in the
 * same order, so the writer and the reader must change together.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CursorReservationResult(
    val count: Int,
    val edges: List<CursorElement<Reservation>>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // count is written apart from edges.size and need not match it: count 40 with 2 edges
        // writes 40, 2, then two edges.
        out.writeInt(count)
        out.writeInt(edges.size)
        for (item in edges) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<CursorReservationResult> {
        override fun createFromParcel(parcel: Parcel): CursorReservationResult {
            val count = parcel.readInt()
            val size = parcel.readInt()
            var edges = ArrayList<CursorElement<Reservation>>(size)
            for (i in 0 until size) {
                edges.add(CursorElement.CREATOR.createFromParcel(parcel) as CursorElement<Reservation>)
            }

            return CursorReservationResult(count, edges)
        }

        override fun newArray(size: Int): Array<CursorReservationResult?> {
            return arrayOfNulls(size)
        }

    }
}
