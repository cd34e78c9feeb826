/*
 * Holds one allowance-type balance of an employee benefit and carries it across Android Parcels;
 * it adds funding settings and funding dates to the shared balance fields of
 * EmployeeBalanceInterface. writeToParcel lays the fields out in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable fields other than strings, string lists and dates are preceded by an int
 * presence flag, 1 for present and 0 for null.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

data class EmployeeAllowanceBalance(
    override val balanceId: String?,
    override val benefitId: String?,
    override val name: String?,
    override val slug: String?,
    override val balanceType: BalanceType?,
    override val includeTags: List<String>?,
    override val excludeTags: List<String>?,
    override val balance: BalanceValue?,
    val companyParticipation: Float?,
    val maxFundedAmount: Money?,
    val fundingInterval: FundingInterval?,
    val prorated: Boolean?,
    val cumulative: Boolean?,
    val fullMaxFundedAmount: Money?,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val lastFundingDate: DateTime?,
    val nextFundingDate: DateTime?,
    val resetDate: DateTime?,
    val started: Boolean?,
    val upcomingChanges: BalanceChange?
) : EmployeeBalanceInterface(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balanceId)
        parcel.writeString(benefitId)
        parcel.writeString(name)
        parcel.writeString(slug)
        // The enum travels as its constant name, so the reader's valueOf must find that same name
        // among the BalanceType constants.
        if (balanceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(balanceType.name)
        }
        parcel.writeStringList(includeTags)
        parcel.writeStringList(excludeTags)
        // The balance is written inline through its own writeToParcel rather than writeParcelable,
        // so no class name is stored and the reader must call BalanceValue.CREATOR directly.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        if (companyParticipation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(companyParticipation)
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
        // A Boolean? takes two ints, the presence flag and then 1 for true or 0 for false; for
        // example, false writes 1, 0 and null writes only 0.
        if (prorated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prorated) 1 else 0)
        }
        if (cumulative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cumulative) 1 else 0)
        }
        if (fullMaxFundedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fullMaxFundedAmount.writeToParcel(parcel, flags)
        }
        // Dates go through writeSerializable, which records null itself, so they need no presence
        // flag.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(lastFundingDate)
        parcel.writeSerializable(nextFundingDate)
        parcel.writeSerializable(resetDate)
        if (started == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (started) 1 else 0)
        }
        if (upcomingChanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upcomingChanges.writeToParcel(parcel, flags)
        }
    }

    /**
     * Kotlin evaluates the named arguments below left to right as written, so their order is the
     * read order from the parcel; it must match writeToParcel and must not be rearranged.
     */
    class Creator : Parcelable.Creator<EmployeeAllowanceBalance> {
        override fun createFromParcel(parcel: Parcel): EmployeeAllowanceBalance {
            return EmployeeAllowanceBalance(
                balanceId = parcel.readString(),
                benefitId = parcel.readString(),
                name = parcel.readString(),
                slug = parcel.readString(),
                balanceType = if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // BalanceType constant.
                    BalanceType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                includeTags = parcel.createStringArrayList(),
                excludeTags = parcel.createStringArrayList(),
                balance = if (parcel.readInt() != 0) {
                    // Consumes exactly what BalanceValue.writeToParcel wrote, which leaves the
                    // parcel at the companyParticipation flag.
                    BalanceValue.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                companyParticipation = if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                maxFundedAmount = if (parcel.readInt() != 0) {
                    Money.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                fundingInterval = if (parcel.readInt() != 0) {
                    FundingInterval.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                prorated = if (parcel.readInt() != 0) {
                    // This is the second int of the pair, and any nonzero value reads as true.
                    parcel.readInt() != 0
                } else {
                    null
                },
                cumulative = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                fullMaxFundedAmount = if (parcel.readInt() != 0) {
                    Money.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                startDate = parcel.readSerializable() as DateTime?,
                endDate = parcel.readSerializable() as DateTime?,
                lastFundingDate = parcel.readSerializable() as DateTime?,
                nextFundingDate = parcel.readSerializable() as DateTime?,
                resetDate = parcel.readSerializable() as DateTime?,
                started = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                upcomingChanges = if (parcel.readInt() != 0) {
                    BalanceChange.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<EmployeeAllowanceBalance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<EmployeeAllowanceBalance> = Creator()
    }
}
