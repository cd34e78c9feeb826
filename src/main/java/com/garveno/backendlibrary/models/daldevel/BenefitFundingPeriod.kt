/*
 * Holds a date range with its funding interval and moves it across an Android Parcel: both dates
 * go in as serialized objects and the interval as its enum name, and createFromParcel reads them
 * back in that same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

class BenefitFundingPeriod(
    val fromDt: LocalDate,
    val toDt: LocalDate,

    val fundingInterval: FundingInterval
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(fromDt)
        parcel.writeSerializable(toDt)
        // Reading turns the name back into a constant with valueOf, which throws if no constant
        // has that name.
        parcel.writeString(fundingInterval.name)
    }

    companion object CREATOR : Parcelable.Creator<BenefitFundingPeriod> {
        override fun createFromParcel(parcel: Parcel): BenefitFundingPeriod {
            return BenefitFundingPeriod(
                fromDt = parcel.readSerializable() as LocalDate,
                toDt = parcel.readSerializable() as LocalDate,
                fundingInterval = FundingInterval.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BenefitFundingPeriod?> {
            return arrayOfNulls(size)
        }
    }

}
