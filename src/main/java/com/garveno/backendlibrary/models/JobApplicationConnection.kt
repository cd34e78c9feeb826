/*
 * Holds one page of job applications from a cursor-paged result: a total count, paging info and
 * the cursor edges. The parcel layout is total count, PageInfo inline, edge count, then each edge
 * inline in list order. createFromParcel reads these back in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class JobApplicationConnection(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val edges: List<CursorElement<JobApplication>>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JobApplicationConnection> {
        /**
         * Type erasure makes the cast to CursorElement<JobApplication> unverifiable at runtime, so
         * the warning is suppressed. The cast assumes the edges came from writeToParcel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): JobApplicationConnection {
            return JobApplicationConnection(
                totalCount = parcel.readInt(),
                pageInfo = PageInfo.CREATOR.createFromParcel(parcel),
                edges = parcel.run {
                    // The edge count written before the edges sizes the list and bounds the loop.
                    // A count of 0 gives an empty list and reads nothing more.
                    val edgesSize = readInt()
                    val newEdges = ArrayList<CursorElement<JobApplication>>(edgesSize)
                    for (i in 0 until edgesSize) {
                        newEdges.add(CursorElement.CREATOR.createFromParcel(parcel) as CursorElement<JobApplication>)
                    }
                    newEdges
                }
            )
        }

        override fun newArray(size: Int): Array<JobApplicationConnection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        pageInfo.writeToParcel(parcel, flags)
        // The size must come before the edges so the reader knows how many inline elements to
        // consume.
        parcel.writeInt(edges.size)
        edges.forEach { adCursorElement ->
            adCursorElement.writeToParcel(parcel, flags)
        }
    }
}
