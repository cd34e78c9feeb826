/*
 * Carries one employee's reward statement for a period and copies it into an Android Parcel and
 * back. writeToParcel and createFromParcel must handle the fields in the same order. Each nullable
 * nested parcelable is preceded by an int marker: 1 when it is present, 0 when it is null. The
 * period is sent as a serialized DateTime.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class EmployeeRewardStatement(
    val id: String?,
    val employeeId: String?,
    val periodicity: TimeInterval?,
    val period: DateTime?,
    val rewardStatement: RewardStatement?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(employeeId)
        // The marker tells the reader whether a TimeInterval body follows; without it, every later
        // field would be read from the wrong position.
        if (periodicity != null) {
            dest.writeInt(1)
            periodicity.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(period)
        if (rewardStatement != null) {
            dest.writeInt(1)
            rewardStatement.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeRewardStatement> {
        override fun createFromParcel(parcel: Parcel): EmployeeRewardStatement {
            val id = parcel.readString()
            val employeeId = parcel.readString()
            val periodicity = if (parcel.readInt() != 0) {
                TimeInterval.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // This must be read directly after the periodicity block because that is where the
            // writer put it; the cast also accepts null.
            val period = parcel.readSerializable() as DateTime?
            val rewardStatement = if (parcel.readInt() != 0) {
                RewardStatement.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return EmployeeRewardStatement(
                id, employeeId, periodicity, period, rewardStatement
            )
        }

        override fun newArray(size: Int): Array<EmployeeRewardStatement?> {
            return arrayOfNulls(size)
        }
    }
}
