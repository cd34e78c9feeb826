/*
 * Carries a mobility credit benefit and converts it to and from an Android Parcel. Its fields are
 * written in the same sequence as the mileage benefit's: identifier, type, a size-prefixed
 * spending list, the weekend flag as an int, participation, interval, two money amounts, version
 * and start date. Writing and reading share no schema, so writeToParcel and createFromParcel must
 * stay in step.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class EmployeeMobilityCreditBenefit(
    override val benefitId: String?,
    override val benefitType: BenefitType,
    override val spendings: List<SpendingLimit>,
    override val activeOnWeekend: Boolean,
    override val companyParticipation: Double,
    override val fundingInterval: FundingInterval,
    override val proratedMaxFundedAmount: Money,
    override val version: BenefitVersion,
    override val startDate: DateTime?,
    override val maxFundedAmount: Money
) : EmployeeBenefitInterfaceAllowance() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(benefitId)
        writeString(benefitType.name)
        writeInt(spendings.size)
        spendings.forEach { it.writeToParcel(dest, flags) }
        writeInt(if (activeOnWeekend) 1 else 0)
        writeDouble(companyParticipation)
        // Enums travel as their name strings, so valueOf in createFromParcel throws if the name is
        // not a constant of the enum.
        writeString(fundingInterval.name)
        proratedMaxFundedAmount.writeToParcel(dest, flags)
        writeString(version.name)
        writeSerializable(startDate)
        maxFundedAmount.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<EmployeeMobilityCreditBenefit> {
        override fun createFromParcel(dest: Parcel): EmployeeMobilityCreditBenefit {
            // Kotlin evaluates constructor arguments left to right, which is what lines each read
            // up with the matching write.
            return EmployeeMobilityCreditBenefit(
                dest.readString() as String?,
                BenefitType.valueOf(dest.readString()!!),
                dest.readInt().let { size ->
                    ArrayList<SpendingLimit>(size).also { aList ->
                        repeat(size) {
                            aList.add(SpendingLimit.CREATOR.createFromParcel(dest))
                        }
                    }
                },
                dest.readInt() != 0,
                dest.readDouble(),
                FundingInterval.valueOf(dest.readString()!!),
                Money.CREATOR.createFromParcel(dest),
                BenefitVersion.valueOf(dest.readString()!!),
                dest.readSerializable() as DateTime?,
                Money.CREATOR.createFromParcel(dest)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<EmployeeMobilityCreditBenefit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeMobilityCreditBenefit> = Creator()
    }
}
