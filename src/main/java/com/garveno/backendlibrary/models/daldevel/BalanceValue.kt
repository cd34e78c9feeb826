/*
 * Parcels a balance made of several optional Money amounts, a currency string and a funding
 * interval. Money fields and the interval are each prefixed with an int flag (0 for null, 1 for
 * present). The currency is written directly because writeString and readString already keep null.
 * The parcel constructor reads in the same order writeToParcel writes, which the format relies on
 * because the parcel holds no field names.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money

data class BalanceValue(
    val amount: Money?,
    val currency: String?,

    val fundingInterval: FundingInterval?,
    val spent: Money?,
    val limit: Money?,
    val ruleLimitedAmount: Money?,
    val minimumEmployee: Money?
) : Parcelable {
    /**
     * For example, if amount is null and currency is set, the writer emits 0 and then the string.
     * This reader sees 0, skips Money parsing and reads the string next. If it parsed Money
     * anyway, every later field would be misaligned.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FundingInterval.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
    )

    /**
     * Money values delegate to their own writeToParcel, so their layout must match
     * Money.CREATOR.createFromParcel, which the constructor calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        // There is no presence flag here because writeString keeps a null string as null.
        parcel.writeString(currency)
        if (fundingInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The interval is stored by constant name, not ordinal, so reordering FundingInterval
            // constants does not change which constant is read back.
            parcel.writeString(fundingInterval.name)
        }
        if (spent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spent.writeToParcel(parcel, flags)
        }
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limit.writeToParcel(parcel, flags)
        }
        if (ruleLimitedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ruleLimitedAmount.writeToParcel(parcel, flags)
        }
        if (minimumEmployee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            minimumEmployee.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BalanceValue> {
        override fun createFromParcel(parcel: Parcel) = BalanceValue(parcel)

        override fun newArray(size: Int): Array<BalanceValue?> = arrayOfNulls(size)
    }
}
