/*
 * Models one employee wallet order (unit value, unit count, total, credit and expiry times, and
 * benefit) as an Operation that Android can pass in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the six fields in the same order, because the Parcel carries
 * no field names. Every nullable field except the two dates gets a leading Int flag.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.Money

import org.joda.time.DateTime

data class EmployeeWalletOrder(
    val unitValue: Money?,
    val unitNumber: Int?,
    val total: Money?,
    val creditedAt: DateTime?,
    val benefit: BenefitShort?,
    val expirationDate: DateTime?
): Operation(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows; flag 1 is followed by the value, so a unitNumber
        // of 5 is written as 1 then 5.
        if (unitValue==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            unitValue.writeToParcel(out, flags)
        }

        if (unitNumber==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unitNumber)
        }

        if (total==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            total.writeToParcel(out, flags)
        }
        // Dates skip the flag: writeSerializable encodes null itself, and readSerializable hands
        // it back.
        out.writeSerializable(creditedAt)
        if (benefit==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            benefit.writeToParcel(out, flags)
        }
        out.writeSerializable(expirationDate)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeWalletOrder> {
        override fun createFromParcel(parcel: Parcel): EmployeeWalletOrder {
            // Any nonzero flag counts as present, and the reads must follow the write order
            // exactly, or every later field is read from the wrong bytes.
            val unitValue = if(parcel.readInt()==0) null else Money.CREATOR.createFromParcel(parcel)
            val unitNumber = if(parcel.readInt()==0) null else parcel.readInt()
            val total = if(parcel.readInt()==0) null else Money.CREATOR.createFromParcel(parcel)
            val creditedAt = parcel.readSerializable() as DateTime?
            val benefit = if(parcel.readInt()==0) null else BenefitShort.CREATOR.createFromParcel(parcel)
            val expirationDate = parcel.readSerializable() as DateTime?
            return EmployeeWalletOrder(
                unitValue,
                unitNumber,
                total,
                creditedAt,
                benefit,
                expirationDate
            )
        }

        override fun newArray(size: Int): Array<EmployeeWalletOrder?> {
            return arrayOfNulls(size)
        }
    }
}
