/*
 * Holds an optional start date, amount cap, funding interval and participation value, and parcels
 * them. Each nullable field except the date is preceded by an int flag (0 for null, 1 for
 * present), so the constructor and writeToParcel must follow the same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

data class BalanceChange(
    val startDate: DateTime?,
    val maxFundedAmount: Money?,
    val fundingInterval: FundingInterval?,
    val companyParticipation: Float?
) : Parcelable {
    /**
     * The date comes back through Java serialization, which keeps null by itself. Each later field
     * checks its flag first and skips the value read on 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FundingInterval.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    /**
     * For example, with only the interval set, this writes the serialized date, then 0, then 1 and
     * the name, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        if (maxFundedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maxFundedAmount.writeToParcel(parcel, flags)
        }
        if (fundingInterval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fundingInterval.name)
        }
        if (companyParticipation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(companyParticipation)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BalanceChange> {
        override fun createFromParcel(parcel: Parcel) = BalanceChange(parcel)

        override fun newArray(size: Int): Array<BalanceChange?> = arrayOfNulls(size)
    }
}
