package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class EmployeeCareBenefit(
        override val benefitId: String?,
        override val benefitType: BenefitType,
        override val spendings: List<SpendingLimit>,
        override val activeOnWeekend: Boolean,
        override val fundingInterval: FundingInterval,
        override val companyParticipation: Double,
        override val proratedMaxFundedAmount: Money,
        override val version: BenefitVersion,
        override val startDate: DateTime?,
        override val maxFundedAmount: Money) : EmployeeBenefitInterfaceAllowance() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields are positional: this order must match createFromParcel exactly, or every later
     * read misaligns.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefitId)
        // Enums travel by name; valueOf on read throws if a name is unknown.
        parcel.writeString(benefitType.name)
        // Size goes first so the reader knows how many SpendingLimit entries follow.
        parcel.writeInt(spendings.size)
        for (spending in spendings) {
            spending.writeToParcel(parcel, flags)
        }
        // Boolean stored as an int; the reader treats any non-zero value as true.
        parcel.writeInt(if (activeOnWeekend) 1 else 0)
        parcel.writeString(fundingInterval.name)
        parcel.writeDouble(companyParticipation)
        proratedMaxFundedAmount.writeToParcel(parcel, flags)
        parcel.writeString(version.name)
        // DateTime goes through Java serialization, so a null startDate round-trips as null.
        parcel.writeSerializable(startDate)
        maxFundedAmount.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeCareBenefit> = Creator()
    }

    class Creator : Parcelable.Creator<EmployeeCareBenefit> {
        override fun createFromParcel(source: Parcel): EmployeeCareBenefit {
            val benefitId = source.readString()
            // The non-null assertion holds because writeToParcel always writes a name here.
            val benefitType = BenefitType.valueOf(source.readString()!!)
            val numSpendings = source.readInt()
            val spendings: MutableList<SpendingLimit> = ArrayList(numSpendings)
            for (i in 0 until numSpendings) {
                spendings.add(SpendingLimit.CREATOR.createFromParcel(source))
            }
            val activeOnWeekend = source.readInt() != 0
            val fundingInterval = FundingInterval.valueOf(source.readString()!!)
            val companyParticipation = source.readDouble()
            val proratedMaxFundedAmount = Money.CREATOR.createFromParcel(source)
            val benefitVersion = BenefitVersion.valueOf(source.readString()!!)
            val startDate = source.readSerializable() as DateTime?
            val maxFundedAmount = Money.CREATOR.createFromParcel(source)
            return EmployeeCareBenefit(
                    benefitId,
                    benefitType,
                    spendings,
                    activeOnWeekend,
                    fundingInterval,
                    companyParticipation,
                    proratedMaxFundedAmount,
                    benefitVersion,
                    startDate,
                    maxFundedAmount)
        }

        override fun newArray(size: Int): Array<EmployeeCareBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
