/*
 * Holds optional regular and punctual Rate values and copies them through a Parcel. Each value is
 * written as an int flag, 0 for null and 1 for present, and a present value then writes its own
 * fields. createFromParcel reads the two values in the same order writeToParcel writes them,
 * regular before punctual.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class HousekeeperRates(
        val regular: Rate?,
        val punctual : Rate?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (regular == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    regular.writeToParcel(parcel, flags)
            }

            // This must stay second, because the reader's second flag is taken as punctual.
            if (punctual == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    punctual.writeToParcel(parcel, flags)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HousekeeperRates> {
        override fun createFromParcel(parcel: Parcel): HousekeeperRates {
            return HousekeeperRates(
                    if (parcel.readInt() == 0) {
                            // A 0 flag yields null without reading any Rate fields.
                            null
                    } else {
                            Rate.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            // Reached only when punctual's flag was 1.
                            Rate.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<HousekeeperRates?> {
            return arrayOfNulls(size)
        }
    }
}
