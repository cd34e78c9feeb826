/*
 * Holds optional regular and punctual ReservationCost values and copies them through a Parcel.
 * Each value is written as a 0 flag for null, or as a 1 flag followed by its own fields.
 * createFromParcel reads regular first and then punctual, the same order writeToParcel uses, so
 * the two methods must change together.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class HousekeeperCosts(
        val regular : ReservationCost?,
        val punctual : ReservationCost?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (regular == null) {
                    parcel.writeInt(0)
            } else {
                    parcel.writeInt(1)
                    regular.writeToParcel(parcel, flags)
            }

            // Written after regular. Swapping the order here without also swapping it in
            // createFromParcel would assign the values to the wrong fields.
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

    companion object CREATOR : Parcelable.Creator<HousekeeperCosts> {
        override fun createFromParcel(parcel: Parcel): HousekeeperCosts {
            return HousekeeperCosts(
                    if (parcel.readInt() == 0) {
                            // A 0 flag means null, and no ReservationCost fields are read.
                            null
                    } else {
                            ReservationCost.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            // The second flag belongs to punctual, matching the second block in
                            // writeToParcel.
                            ReservationCost.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<HousekeeperCosts?> {
            return arrayOfNulls(size)
        }
    }
}
