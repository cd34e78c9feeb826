/*
 * Represents an amount in a currency and puts it in a parcel as a double followed by the currency
 * code. The companion also offers createFromParcel directly, so code that reads parcels can decode
 * a Money written inline.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Money(
        val amount: Double,
        val currencyCode: String
) : Parcelable {
    /**
     * Values are equal only when both amount and currency code match, so 5.0 EUR and 5.0 USD are
     * different.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Money) {
            other.amount == amount && other.currencyCode == currencyCode
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.amount)
        dest.writeString(this.currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            // Reads the double before the string, matching the order in writeToParcel.
            override fun createFromParcel(source: Parcel): Money = Money(source.readDouble(), source.readString()!!)
            override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
        }

        /**
         * Reads a Money written by writeToParcel, the same as CREATOR does.
         */
        fun createFromParcel(source: Parcel): Money = CREATOR.createFromParcel(source)
    }
}
