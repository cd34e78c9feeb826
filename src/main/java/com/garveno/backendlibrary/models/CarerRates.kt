/*
 * Carries optional regular and punctual Rate values for CarerAd through a Parcel. Each one is
 * written as 1 followed by its data, or as 0 alone, and the reader checks that flag before calling
 * Rate.CREATOR.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class CarerRates(
    val regular: Rate?,
    val punctual: Rate?
) : Parcelable {
    override fun describeContents() = 0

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
        val CREATOR = object : Parcelable.Creator<CarerRates> {
            // When regular's flag reads 0, the next int read is punctual's flag, because nothing
            // else was written for regular.
            override fun createFromParcel(parcel: Parcel): CarerRates = with(parcel) {
                CarerRates(
                    if (readInt() == 0) null else Rate.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Rate.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<CarerRates?> = arrayOfNulls(size)
        }
    }
}
