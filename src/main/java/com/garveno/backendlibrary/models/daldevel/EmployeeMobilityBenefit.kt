/*
 * Packs a mobility benefit into an Android Parcel and rebuilds it on the receiving side.
 * writeToParcel and Creator.createFromParcel must walk the fields in exactly the same order,
 * because the parcel carries no names. Here fundingInterval is written before
 * companyParticipation, matching this class's own constructor. The public-transport participation
 * and the sworn-statement time follow after maxFundedAmount. Nested spending limits and money
 * values hand the same parcel to their own creators in the middle of the stream.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class EmployeeMobilityBenefit(
    override val benefitId: String?,
    override val benefitType: BenefitType,
    override val spendings: List<SpendingLimit>,
    override val activeOnWeekend: Boolean,
    override val fundingInterval: FundingInterval,
    override val companyParticipation: Double,
    override val proratedMaxFundedAmount: Money,
    override val version: BenefitVersion,
    override val startDate: DateTime?,
    override val maxFundedAmount: Money,
    val companyParticipationPublicTransportation: Double,
    val swornStatementAt: DateTime?
) : EmployeeBenefitInterfaceAllowance() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(benefitId)
        writeString(benefitType.name)
        writeInt(spendings.size)
        spendings.forEach { it.writeToParcel(dest, flags) }
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        writeInt(if (activeOnWeekend) 1 else 0)
        writeString(fundingInterval.name)
        writeDouble(companyParticipation)
        proratedMaxFundedAmount.writeToParcel(dest, flags)
        writeString(version.name)
        // Nullable DateTime values go through Java serialization, so a null startDate or
        // swornStatementAt is written and read back as null.
        writeSerializable(startDate)
        maxFundedAmount.writeToParcel(dest, flags)
        writeDouble(companyParticipationPublicTransportation)
        writeSerializable(swornStatementAt)
    }

    class Creator : Parcelable.Creator<EmployeeMobilityBenefit> {
        override fun createFromParcel(dest: Parcel): EmployeeMobilityBenefit {
            return EmployeeMobilityBenefit(
                dest.readString() as String?,
                BenefitType.valueOf(dest.readString()!!),
                dest.readInt().let { size ->
                    ArrayList<SpendingLimit>(size).also { aList ->
                        repeat(size) {
                            // Each element reads its own bytes from the shared parcel. The loop
                            // must run exactly the written count before the fields that follow can
                            // be read correctly.
                            aList.add(SpendingLimit.CREATOR.createFromParcel(dest))
                        }
                    }
                },
                dest.readInt() != 0,
                FundingInterval.valueOf(dest.readString()!!),
                dest.readDouble(),
                Money.CREATOR.createFromParcel(dest),
                BenefitVersion.valueOf(dest.readString()!!),
                dest.readSerializable() as DateTime?,
                Money.CREATOR.createFromParcel(dest),
                dest.readDouble(),
                dest.readSerializable() as DateTime?
            )
        }

        override fun newArray(size: Int): Array<EmployeeMobilityBenefit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeMobilityBenefit> = Creator()
    }
}
