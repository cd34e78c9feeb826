/*
 * Pairs a list of reservation price types with an optional amount and parcels both. The types are
 * written as a count followed by each enum name. The amount is written as a presence flag plus a
 * double. Creator reads them back in the same order.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.ReservationPriceType

data class PricesInput(val types: List<ReservationPriceType>,
                       val amount: Double?): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(types.size)
        types.forEach { dest.writeString(it.name) }
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
    }

    class Creator : Parcelable.Creator<PricesInput> {
        override fun createFromParcel(source: Parcel): PricesInput {
            val typesSize = source.readInt()
            // valueOf throws for an unknown name, and the !! throws if a null string is read.
            val types = MutableList(typesSize){ ReservationPriceType.valueOf(source.readString()!!) }
            // A flag of 0 restores a null amount. Any other flag means a double follows and is
            // read.
            val amount = if (source.readInt() == 0) null else source.readDouble()
            return PricesInput(types, amount)
        }

        override fun newArray(size: Int) = arrayOfNulls<PricesInput>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricesInput> = Creator()
    }
}
