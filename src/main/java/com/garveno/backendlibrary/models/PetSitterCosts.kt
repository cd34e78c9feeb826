/*
 * Holds four optional ReservationCost values and flattens them to and from a Parcel. Each field is
 * written as an int flag: either 1 followed by the ReservationCost record, or 0 alone when the
 * field is null. The fields are written in the order domicile, owner_domicile, visit_feed, walk.
 * Creator reads them back in that same order, so both sides must change together.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class PetSitterCosts(val domicile: ReservationCost?,
                     val owner_domicile: ReservationCost?,
                     val visit_feed: ReservationCost?,
                     val walk: ReservationCost?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, if only walk is set, this writes 0, 0, 0, then 1 and the walk record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (domicile != null) {
            dest.writeInt(1)
            domicile.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (owner_domicile != null) {
            dest.writeInt(1)
            owner_domicile.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (visit_feed != null) {
            dest.writeInt(1)
            visit_feed.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (walk != null) {
            dest.writeInt(1)
            walk.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PetSitterCosts> {
        /**
         * Any non-zero flag means a ReservationCost record follows at this position; a zero flag
         * yields null and consumes nothing more.
         */
        override fun createFromParcel(parcel: Parcel): PetSitterCosts {
            val domicile = if (parcel.readInt() != 0)
                ReservationCost.CREATOR.createFromParcel(parcel) else null

            val owner_domicile = if (parcel.readInt() != 0)
                ReservationCost.CREATOR.createFromParcel(parcel) else null

            val visit_feed = if (parcel.readInt() != 0)
                ReservationCost.CREATOR.createFromParcel(parcel) else null

            val walk = if (parcel.readInt() != 0)
                ReservationCost.CREATOR.createFromParcel(parcel) else null

            return PetSitterCosts(domicile,
                owner_domicile,
                visit_feed,
                walk)
        }

        /**
         * Returns an array of nulls of the requested size for typed array reads.
         */
        override fun newArray(size: Int): Array<PetSitterCosts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetSitterCosts> = Creator()
    }
}
