/*
 * Builds ReservationDetail values through a private Parcelable subclass, so results can travel
 * through Android Parcels. parseSpecific constructs that subclass from fixed values. The
 * subclass's writeToParcel and its Parcel constructor must keep the same field order.
 */
package com.garveno.backendlibrary.models.gqlparser

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.ReservationDetail
import fragments.GqlReservationDetail

object ReservationDetailParser {

    /**
     * Ignores its argument, including null, and always yields id 0, not regular, and 0.0 units.
     */
    fun parseSpecific(detail: GqlReservationDetail?): ReservationDetail {
        return ReservationDetailImpl(
                0,
                false,
                0.0)
    }

    /**
     * The private copies of the constructor values are what writeToParcel serializes.
     */
    private class ReservationDetailImpl(
            private val tmpId: Int,
            private val tmpRegular: Boolean,
            private val tmpNumberOfUnits: Double?) : ReservationDetail(tmpId, tmpRegular, tmpNumberOfUnits) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReservationDetailImpl> {
                override fun createFromParcel(source: Parcel): ReservationDetailImpl =
                        ReservationDetailImpl(source)

                override fun newArray(size: Int): Array<ReservationDetailImpl?> =
                        arrayOfNulls(size)
            }
        }

        /**
         * Reads in the order writeToParcel writes: the id; regular as an int, where any nonzero
         * value is true; then a 0/1 flag, with the units read only when the flag is 1.
         */
        private constructor(source: Parcel) : this(
                source.readInt(),
                0 != source.readInt(),
                if (0 == source.readInt()) null else source.readDouble()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(tmpId);
            writeInt((if (tmpRegular) 1 else 0));
            // Null units take a single int; 2.5 writes flag 1 and then 2.5, which matches the
            // constructor's reads.
            if (tmpNumberOfUnits == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeDouble(tmpNumberOfUnits!!);
            }
        }
    }

}
