/*
 * Holds the optional regular, punctual and childminder Rate entries of a sitter ad and parcels
 * them for SitterAd. It follows the same layout as SitterCosts. Each entry is a 0/1 presence flag,
 * followed by the Rate when the flag is 1, and Creator reads the entries back in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class SitterRates(
    val regular: Rate?,
    val punctual: Rate?,
    val childminder: Rate?
) : Parcelable {

    /**
     * Reordering these blocks without reordering the Creator's arguments would, for example, hand
     * the punctual rate to regular.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regular == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            regular.writeToParcel(parcel, flags)
        }
        if (punctual == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            punctual.writeToParcel(parcel, flags)
        }
        if (childminder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            childminder.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SitterRates> {

        /**
         * Create a new [SitterRates] instance from [parcel].
         *
         * @param parcel the parcel instance from where to retrieve the information.
         * @return a new [SitterRates] instance.
         */
        override fun createFromParcel(parcel: Parcel): SitterRates {
            // Any non-zero flag counts as present, so a Rate is read whenever the writer emitted
            // 1.
            return SitterRates(
                if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SitterRates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SitterRates> = Creator()
    }

    override fun describeContents(): Int = 0
}
