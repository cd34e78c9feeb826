/*
 * Parcels a page of search ads as PageInfo's fields, then the edge count, then each edge through
 * CursorElement.writeToParcel. createFromParcel reads them back in that order, so it relies on
 * PageInfo's CREATOR reading exactly what its writeToParcel wrote.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CursorSearchAdResult(val pageInfo: PageInfo, val edges: List<CursorElement<SearchAd>>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        pageInfo.writeToParcel(out, flags)
        out.writeInt(edges.size)
        for (item in edges) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<CursorSearchAdResult> {
        override fun createFromParcel(parcel: Parcel): CursorSearchAdResult {
            val pageInfo = PageInfo.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            var edges = ArrayList<CursorElement<SearchAd>>(size)
            for (i in 0 until size) {
                // CREATOR yields CursorElement<*>, so each edge is cast to the SearchAd type;
                // under erasure the element's real class is not checked here.
                edges.add(CursorElement.CREATOR.createFromParcel(parcel) as CursorElement<SearchAd>)
            }

            return CursorSearchAdResult(pageInfo, edges)
        }

        override fun newArray(size: Int): Array<CursorSearchAdResult?> {
            return arrayOfNulls(size)
        }

    }
}
