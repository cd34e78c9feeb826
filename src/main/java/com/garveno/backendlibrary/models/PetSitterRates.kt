/*
 * Holds four optional Rate values and flattens them to and from a Parcel. Each field is written as
 * an int flag: either 1 followed by the Rate record, or 0 alone when the field is null. The fields
 * are written in the order domicile, owner_domicile, visit_feed, walk. Creator reads them in that
 * same order, so any change to one side must be mirrored in the other.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class PetSitterRates(val domicile: Rate?,
                     val owner_domicile: Rate?,
                     val visit_feed: Rate?,
                     val walk: Rate?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, if only domicile and walk are set, this writes 1, the domicile record, 0, 0, 1,
     * then the walk record.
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

    class Creator : Parcelable.Creator<PetSitterRates> {
        /**
         * Any non-zero flag means a Rate record follows at this position; a zero flag yields null
         * and consumes nothing more.
         */
        override fun createFromParcel(parcel: Parcel): PetSitterRates {
            val domicile = if (parcel.readInt() != 0)
                Rate.CREATOR.createFromParcel(parcel) else null

            val owner_domicile = if (parcel.readInt() != 0)
                Rate.CREATOR.createFromParcel(parcel) else null

            val visit_feed = if (parcel.readInt() != 0)
                Rate.CREATOR.createFromParcel(parcel) else null

            val walk = if (parcel.readInt() != 0)
                Rate.CREATOR.createFromParcel(parcel) else null

            return PetSitterRates(domicile,
                owner_domicile,
                visit_feed,
                walk)
        }

        /**
         * Returns an array of nulls of the requested size for typed array reads.
         */
        override fun newArray(size: Int): Array<PetSitterRates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetSitterRates> = Creator()
    }
}
