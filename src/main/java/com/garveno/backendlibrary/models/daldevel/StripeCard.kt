/*
 * Describes a card whose details are all nullable; it extends Card and can be sent through an
 * Android Parcel. writeToParcel writes the fields in constructor order, and the Creator reads them
 * back in that same order, so the two must change together. The nullable Ints, the address, both
 * enums and the Boolean each get a 0 or 1 presence flag first. Strings and DateTime values rely on
 * the parcel's own null handling.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class StripeCard(
    override val id: String?,
    override val last4: String?,
    override val expMonth: Int?,
    override val expYear: Int?,
    override val shippingAddress: StripeAddress?,
    override val status: CardStatus?,
    override val blocked: Boolean?,
    override val orderSource: CardOrderSource?,
    override val expDate: DateTime?,
    override val shippingTrackingUrl: String?,
    override val shippingDate: DateTime?,
    override val orderDate: DateTime?,
    val stripeId: String?
) : Card(), Parcelable {
    /**
     * True only for SHIPPED or ORDERED; a null status gives false.
     */
    fun canBeActivated(): Boolean {
        return status == CardStatus.SHIPPED || status == CardStatus.ORDERED
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(id)
            it.writeString(last4)
            // A flag of 0 means null; otherwise a 1 comes before the value, so month 3 is written
            // as 1 then 3.
            if (expMonth == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(expMonth)
            }
            if (expYear == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(expYear)
            }
            if (shippingAddress == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                shippingAddress.writeToParcel(it, flags)
            }
            if (status == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeString(status.name)
            }
            if (blocked == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // After its presence flag, the Boolean is stored as an int: 1 for true, 0 for
                // false.
                it.writeInt(if (blocked) 1 else 0)
            }
            if (orderSource == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeString(orderSource.name)
            }
            // DateTime values go through Java serialization, and a null is written and read back
            // as null.
            it.writeSerializable(expDate)
            it.writeString(shippingTrackingUrl)
            it.writeSerializable(shippingDate)
            it.writeSerializable(orderDate)
            it.writeString(stripeId)
        }
    }

    class Creator : Parcelable.Creator<StripeCard> {
        override fun createFromParcel(parcel: Parcel): StripeCard {
            // Each presence flag is read just before its value, and Kotlin evaluates arguments
            // left to right, which keeps each flag paired with its value. valueOf throws for names
            // missing from CardStatus or CardOrderSource.
            return StripeCard(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else StripeAddress.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CardStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CardOrderSource.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StripeCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeCard> = Creator()
    }
}
