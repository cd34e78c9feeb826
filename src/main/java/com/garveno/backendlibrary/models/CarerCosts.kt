/*
 * Holds optional regular and punctual reservation costs for CarerAd and parcels them. Each value
 * is preceded by a 1 or 0 presence flag. createFromParcel reads the flags and values in the same
 * order, regular before punctual.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CarerCosts(
    val regular: ReservationCost?,
    val punctual: ReservationCost?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Swapping these two blocks without swapping the reads would give regular and punctual each
     * other's values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        regular?.let {
            writeInt(1)
            regular.writeToParcel(this, flags)
        } ?: writeInt(0)
        punctual?.let {
            writeInt(1)
            punctual.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarerCosts> {
            override fun createFromParcel(parcel: Parcel): CarerCosts = with(parcel) {
                CarerCosts(
                    if (readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<CarerCosts?> = arrayOfNulls(size)
        }
    }
}
