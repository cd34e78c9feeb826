/*
 * AdyenCard is a Parcelable card model that extends Card. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. Any field added,
 * removed or reordered in one method must be changed identically in the other, or every later read
 * shifts and yields wrong values or exceptions.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class AdyenCard(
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
    val deviceRegisteredAt: DateTime?,
    val deviceName: String?
) : Card(), Parcelable {

    /**
     * A null status is equal to neither constant, so it yields false.
     */
    fun canBeActivated(): Boolean = status == CardStatus.SHIPPED || status == CardStatus.ORDERED

    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string fields are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString accepts null and readString returns
        // it.
        parcel.writeString(id)
        parcel.writeString(last4)
        if (expMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expMonth)
        }
        if (expYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expYear)
        }
        // The address writes itself, and the reader rebuilds it through StripeAddress.CREATOR, so
        // those two methods must stay in step as well.
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        // Enums travel by constant name; the reader's valueOf throws IllegalArgumentException for
        // a name it does not know.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // For example, blocked = false writes flag 1 and then value 0, which the reader turns back
        // into false because 0 != 0 is false.
        if (blocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blocked) 1 else 0)
        }
        if (orderSource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(orderSource.name)
        }
        // writeSerializable handles null by itself, so the DateTime fields carry no presence flag.
        parcel.writeSerializable(expDate)
        parcel.writeString(shippingTrackingUrl)
        parcel.writeSerializable(shippingDate)
        parcel.writeSerializable(orderDate)
        parcel.writeSerializable(deviceRegisteredAt)
        parcel.writeString(deviceName)
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds the static
     * CREATOR field it requires.
     */
    companion object CREATOR : Parcelable.Creator<AdyenCard> {
        /**
         * Kotlin evaluates arguments left to right, so each flag readInt runs just before its
         * value read, in constructor parameter order, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): AdyenCard {
            return AdyenCard(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    StripeAddress.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CardStatus.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CardOrderSource.valueOf(parcel.readString()!!)
                },
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readString()
            )
        }

        /**
         * Returns a new array of the given size with every slot set to null.
         */
        override fun newArray(size: Int): Array<AdyenCard?> {
            return arrayOfNulls(size)
        }
    }
}
