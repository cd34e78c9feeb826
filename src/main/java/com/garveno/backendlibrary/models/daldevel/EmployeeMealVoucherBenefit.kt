package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money

/**
 * Extends the base interface directly, so it has no funding or version fields, only lastUnitValue
 * and balance.
 */
class EmployeeMealVoucherBenefit (
    override val benefitId: String?,
    override val benefitType: BenefitType,
    override val spendings: List<SpendingLimit>,
    override val activeOnWeekend: Boolean,
    val lastUnitValue: Money,
    val balance: Money) : EmployeeBenefitInterface() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: lastUnitValue then balance are both Money, so a swap
     * misreads silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(benefitId)
            writeString(benefitType.name)
            writeInt(spendings.size)
            for (spending in spendings) {
                spending.writeToParcel(parcel, flags)
            }
            // Written as an int; the reader takes any non-zero value as true.
            writeInt(if (activeOnWeekend) 1 else 0)
            lastUnitValue.writeToParcel(parcel, flags)
            balance.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeMealVoucherBenefit> = Creator()

    }

    class Creator : Parcelable.Creator<EmployeeMealVoucherBenefit> {
        override fun createFromParcel(source: Parcel): EmployeeMealVoucherBenefit {
            with(source) {
                val benefitId = readString()
                // The non-null assertion holds because writeToParcel always writes the type name.
                val benefitType = BenefitType.valueOf(readString()!!)
                val spendingsSize = readInt()
                val spendings = ArrayList<SpendingLimit>(spendingsSize)
                repeat(spendingsSize) {
                    spendings.add(SpendingLimit.CREATOR.createFromParcel(source))
                }
                val activeOnWeekend = readInt() != 0
                val lastUnitValue = Money.CREATOR.createFromParcel(source)
                val balance = Money.CREATOR.createFromParcel(source)
                return EmployeeMealVoucherBenefit(
                    benefitId = benefitId,
                    benefitType = benefitType,
                    spendings = spendings,
                    activeOnWeekend = activeOnWeekend,
                    lastUnitValue = lastUnitValue,
                    balance = balance
                )
            }
        }

        override fun newArray(size: Int): Array<EmployeeMealVoucherBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
