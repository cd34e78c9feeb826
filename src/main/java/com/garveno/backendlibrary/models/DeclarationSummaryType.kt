/*
 * Holds one summary of declared units over a date range, with its payment type and time-entry
 * status, and lets Android move it between components through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same five fields in the same order: the two DateTimes
 * as serializables, the two enum names as strings, then units.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.BookingPaymentType
import com.garveno.backendlibrary.models.enums.TimeEntryStatus
import org.joda.time.DateTime

data class DeclarationSummaryType(
    val startDate: DateTime,
    val endDate: DateTime,
    val type: BookingPaymentType,
    val status: TimeEntryStatus,
    val units: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        // Enums travel by name, and valueOf throws when reading a name that is not a constant of
        // the reading side's enum.
        out.writeString(type.name)
        out.writeString(status.name)
        out.writeDouble(units)
    }

    class Creator : Parcelable.Creator<DeclarationSummaryType> {
        override fun createFromParcel(parcel: Parcel): DeclarationSummaryType {
            return DeclarationSummaryType(
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as DateTime,
                BookingPaymentType.valueOf(parcel.readString()!!),
                TimeEntryStatus.valueOf(parcel.readString()!!),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DeclarationSummaryType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<DeclarationSummaryType> = Creator()
    }
}
