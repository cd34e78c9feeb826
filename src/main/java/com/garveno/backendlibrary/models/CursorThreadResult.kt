/*
 * Parcels a page of threads as PageInfo, the edge count, then each edge through
 * CursorElement.writeToParcel, and rebuilds it by reading those in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CursorThreadResult(
    val pageInfo: PageInfo,
    val edges: List<CursorElement<Thread>>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        pageInfo.writeToParcel(out, flags)
        // The size goes after PageInfo so the reader knows how many edges follow: with 3 edges
        // this writes PageInfo, then 3, then three cursor and element pairs.
        out.writeInt(edges.size)
        for (item in edges) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<CursorThreadResult> {
        override fun createFromParcel(parcel: Parcel): CursorThreadResult {
            val pageInfo = PageInfo.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            var edges = ArrayList<CursorElement<Thread>>(size)
            for (i in 0 until size) {
                edges.add(CursorElement.CREATOR.createFromParcel(parcel) as CursorElement<Thread>)
            }

            return CursorThreadResult(pageInfo, edges)
        }

        override fun newArray(size: Int): Array<CursorThreadResult?> {
            return arrayOfNulls(size)
        }

    }
}
