/*
 * Describes one limit balance: its identity and tags, the current value, the funding cap and
 * interval, its schedule dates and any pending change. It fulfils EmployeeBalanceInterface and can
 * be sent through an Android Parcel. The Parcel constructor and writeToParcel form one format that
 * must match field by field, in declaration order; otherwise every later field is read from the
 * wrong position. Nullable enums, nested parcelables and Booleans are guarded by a leading int
 * flag, while strings, string lists and dates rely on the Parcel's own null handling.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

data class EmployeeLimitBalance(
    override val balanceId: String?,
    override val benefitId: String?,
    override val name: String?,
    override val slug: String?,
    override val balanceType: BalanceType?,
    override val includeTags: List<String>?,
    override val excludeTags: List<String>?,
    override val balance: BalanceValue?,

    /**
     * The max amount that this balance can be funded up to.
     */
    val maxFundedAmount: Money?,
    val fundingInterval: FundingInterval?,
    val prorated: Boolean?,

    /**
     * The max amount that this balance would be funded up to if it was not prorated.
     */
    val fullMaxFundedAmount: Money?,

    val startDate: DateTime?,
    val endDate: DateTime?,
    val lastFundingDate: DateTime?,

    /**
     * The exact date and time the next funding will take place.
     */
    val nextFundingDate: DateTime?,

    /**
     * The date at which the balance will be reset.
     */
    val resetDate: DateTime?,

    val started: Boolean?,

    val upcomingChanges: BalanceChange?,

) : EmployeeBalanceInterface(), Parcelable {
    /**
     * Each argument consumes exactly what the matching step in writeToParcel produced, so a new
     * field needs its read and write placed at the same position in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BalanceType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else BalanceValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FundingInterval.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BalanceChange.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balanceId)
        parcel.writeString(benefitId)
        parcel.writeString(name)
        parcel.writeString(slug)
        // Enum fields are stored by name, not ordinal, and are rebuilt with valueOf on read, which
        // throws for a name the enum does not declare.
        if (balanceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(balanceType.name)
        }
        parcel.writeStringList(includeTags)
        parcel.writeStringList(excludeTags)
        // Nested parcelables write their own fields directly after the flag, so the reader passes
        // the same parcel on to that type's CREATOR.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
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
        if (prorated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prorated == true) 1 else 0)
        }
        if (fullMaxFundedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fullMaxFundedAmount.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(lastFundingDate)
        parcel.writeSerializable(nextFundingDate)
        parcel.writeSerializable(resetDate)
        if (started == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (started == true) 1 else 0)
        }
        // upcomingChanges is written last; a new field added after it must also be read after the
        // BalanceChange in the constructor.
        if (upcomingChanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upcomingChanges.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android calls createFromParcel to rebuild a balance from the stream and calls newArray to
     * size an array that it fills afterwards, which is why the slots start as null.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeLimitBalance> {
        override fun createFromParcel(parcel: Parcel): EmployeeLimitBalance {
            return EmployeeLimitBalance(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeLimitBalance?> {
            return arrayOfNulls(size)
        }
    }
}
