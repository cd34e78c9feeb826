/*
 * Holds one mileage benefit and turns it into an Android Parcel so it can be passed between
 * components, then rebuilds it field by field. writeToParcel and Creator.createFromParcel form a
 * pair. Each value is written and read in one fixed sequence with no names or tags, so reordering
 * or adding a field on one side must be mirrored on the other. Nested spending limits and money
 * amounts use their own parcel code in the middle of this stream.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class EmployeeMileageBenefit(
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
        // The count comes before the elements so the reader knows how many SpendingLimit records
        // to read. An empty list writes just 0.
        writeInt(spendings.size)
        spendings.forEach { it.writeToParcel(dest, flags) }
        writeInt(if (activeOnWeekend) 1 else 0)
        writeDouble(companyParticipation)
        writeString(fundingInterval.name)
        proratedMaxFundedAmount.writeToParcel(dest, flags)
        writeString(version.name)
        writeSerializable(startDate)
        maxFundedAmount.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<EmployeeMileageBenefit> {
        override fun createFromParcel(dest: Parcel): EmployeeMileageBenefit {
            // Enums are restored by name with valueOf. A null name fails at the !!, and a name
            // that is not an enum constant throws. The boolean comes back true for any nonzero
            // int.
            return EmployeeMileageBenefit(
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

        override fun newArray(size: Int): Array<EmployeeMileageBenefit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeMileageBenefit> = Creator()
    }
}
