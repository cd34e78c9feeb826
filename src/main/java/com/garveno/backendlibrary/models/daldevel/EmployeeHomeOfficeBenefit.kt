package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class EmployeeHomeOfficeBenefit (
    override val benefitId: String?,
    override val benefitType: BenefitType,
    override val spendings: List<SpendingLimit>,
    override val activeOnWeekend: Boolean,
    override val companyParticipation: Double,
    override val fundingInterval: FundingInterval,
    override val proratedMaxFundedAmount: Money,
    override val version: BenefitVersion,
    override val startDate: DateTime?,
    override val maxFundedAmount: Money) : EmployeeBenefitInterfaceAllowance() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike EmployeeCareBenefit, companyParticipation is written before fundingInterval; only
     * this class's Creator must mirror that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(benefitId)
            writeString(benefitType.name)
            // The spendings count precedes the entries so the reader can size and fill the list.
            writeInt(spendings.size)
            for (spending in spendings) {
                spending.writeToParcel(parcel, flags)
            }
            writeInt(if (activeOnWeekend) 1 else 0)
            writeDouble(companyParticipation)
            writeString(fundingInterval.name)
            // Both Money values share a type, so swapping their order here or in the reader swaps
            // the amounts without any error.
            proratedMaxFundedAmount.writeToParcel(parcel, flags)
            writeString(version.name)
            // Java-serialized; a null startDate is read back as null.
            writeSerializable(startDate)
            maxFundedAmount.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeHomeOfficeBenefit> = Creator()

    }

    class Creator : Parcelable.Creator<EmployeeHomeOfficeBenefit> {
        override fun createFromParcel(source: Parcel): EmployeeHomeOfficeBenefit {
            with(source) {
                val benefitId = readString()
                val benefitType = BenefitType.valueOf(readString()!!)
                val spendingsSize = readInt()
                val spendings = ArrayList<SpendingLimit>(spendingsSize)
                repeat(spendingsSize) {
                    spendings.add(SpendingLimit.CREATOR.createFromParcel(source))
                }
                val activeOnWeekend = readInt() != 0
                val companyParticipation = readDouble()
                // valueOf throws IllegalArgumentException if the written name is not a
                // FundingInterval constant.
                val fundingInterval = FundingInterval.valueOf(readString()!!)
                val proratedMaxFundedAmount = Money.CREATOR.createFromParcel(source)
                val benefitVersion = BenefitVersion.valueOf(this.readString()!!)
                val startDate = this.readSerializable() as DateTime?
                val maxFundedAmount = Money.CREATOR.createFromParcel(source)
                // Named arguments keep the two Money parameters from being swapped by position.
                return EmployeeHomeOfficeBenefit(
                            benefitId = benefitId,
                    benefitType = benefitType,
                    spendings = spendings,
                    activeOnWeekend = activeOnWeekend,
                    companyParticipation = companyParticipation,
                    fundingInterval = fundingInterval,
                    proratedMaxFundedAmount = proratedMaxFundedAmount,
                    version = benefitVersion,
                    startDate = startDate,
                    maxFundedAmount = maxFundedAmount
                )
            }
        }

        override fun newArray(size: Int): Array<EmployeeHomeOfficeBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
