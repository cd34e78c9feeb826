/*
 * Holds the data for a pet-care booking request, parcels it for Android, and works out how many
 * billable units the booking covers. writeToParcel and Creator.createFromParcel must agree on
 * field order and encoding. Nullable ints are stored as a presence flag followed by the value, and
 * lists are stored as a count followed by their items. The instance calcNbUnits fills in defaults
 * and delegates to the companion calcNbUnits, which turns the date span and daily counts into a
 * unit total.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.PetCareAdType
import org.joda.time.DateTime
import org.joda.time.Days

class PetcareBookingRequestInput(override val address: Address,
                                 override val startDate: DateTime,
                                 override val startTime: DateTime?,
                                 override val endDate: DateTime?,
                                 override val message: String?,
                                 override val timeSlots: List<AdTimeSlot>,
                                 val type: PetCareAdType,
                                 val regular: Boolean,
                                 val dailyWalkNumber: Int?,
                                 val dailyVisitNumber: Int?,
                                 val weeklyWalkPlanning: List<DailyWalkInput>) : BookingRequestInput(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeSerializable(startDate)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endDate)
        dest.writeString(message)
        dest.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(dest, flags) }
        // The enum is stored by its constant name and restored with valueOf, so renaming a
        // constant makes parcels that hold the old name fail to read.
        dest.writeString(type.name)
        dest.writeInt(if (regular) 1 else 0)
        // A leading 0 means null and a leading 1 means a value follows, which keeps an explicit
        // count of 0 distinct from a missing count.
        if (dailyWalkNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dailyWalkNumber)
        }
        if (dailyVisitNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dailyVisitNumber)
        }
        // The planning list uses the same count-then-items layout as the time slots.
        dest.writeInt(weeklyWalkPlanning.size)
        weeklyWalkPlanning.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Without an endDate the booking counts as 1 unit. Otherwise null daily counts become 0 and
     * the companion calculation decides. For example, a WALK from Monday to Tuesday with 2 daily
     * walks gives 2 days × 2 = 4.
     */
    fun calcNbUnits(): Int {
        return endDate?.run{ calcNbUnits(type, startDate, this, dailyWalkNumber?:0, dailyVisitNumber?:0, regular) }?:1
    }

    class Creator : Parcelable.Creator<PetcareBookingRequestInput> {
        override fun createFromParcel(source: Parcel): PetcareBookingRequestInput {
            val address = Address.CREATOR.createFromParcel(source)
            val startDate = source.readSerializable() as DateTime
            val startTime = source.readSerializable() as DateTime?
            val endDate = source.readSerializable() as DateTime?
            val message = source.readString()
            val timeSlotsSize = source.readInt()
            val timeSlots = MutableList(timeSlotsSize) { AdTimeSlot.CREATOR.createFromParcel(source) }
            val type = PetCareAdType.valueOf(source.readString()!!)
            val regular = source.readInt() != 0
            // The presence flag is read first, and the value int is read only when the flag is
            // nonzero, which mirrors how the writer skips the value for null.
            val dailyWalkNumber = if (source.readInt() == 0) null else source.readInt()
            val dailyVisitNumber = if (source.readInt() == 0) null else source.readInt()
            val weeklyWalkSize = source.readInt()
            val weeklyWalk = MutableList(weeklyWalkSize) { DailyWalkInput.CREATOR.createFromParcel(source) }
            return PetcareBookingRequestInput(
                    address, startDate, startTime, endDate, message, timeSlots,
                    type, regular, dailyWalkNumber, dailyVisitNumber, weeklyWalk)
        }

        override fun newArray(size: Int) = arrayOfNulls<PetcareBookingRequestInput>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetcareBookingRequestInput> = Creator()

        /**
         * Computes units from the inclusive day span and the ad type; only the WALK and VISIT
         * branches use the daily counts.
         */
        fun calcNbUnits(
                type: PetCareAdType,
                startDate: DateTime,
                endDate: DateTime,
                dailyWalkNumber: Int = 0,
                dailyVisitNumber: Int = 0,
                regular: Boolean = false): Int {
            // Only the calendar dates are compared, so times of day are ignored, and the +1 counts
            // both ends. For example, the 1st to the 3rd gives 2 + 1 = 3 days, and the same day
            // gives 1. An end date one day before the start gives 0.
            val nbDays = Days.daysBetween(startDate.toLocalDate(), endDate.toLocalDate()).days + 1
            return when (type) {
                PetCareAdType.PET_OWNER_HOME, PetCareAdType.PET_SITTER_HOME ->
                    nbDays
                // For example, 3 days with 2 walks a day gives 6 units. Any type not listed here
                // yields 0.
                PetCareAdType.WALK               -> nbDays * dailyWalkNumber
                PetCareAdType.VISIT              -> nbDays * dailyVisitNumber
                else                             -> 0
            }
        }
    }
}
