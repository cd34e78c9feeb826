/*
 * Represents a day with optional start and end times. It is built from a Day, from several time
 * slot models, from a Parcel, or from a semicolon-separated string. writeToParcel writes the day
 * name, then start, then end, and the private Parcel constructor that CREATOR calls must read them
 * in that same order. toAdTimeSlot converts the slot to the app model and fills any missing time
 * with the current time.
 */
package com.garveno.backendlibrary.network.apiModels

import android.os.Parcel
import android.os.Parcelable

import app.model.GqlDay

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.TimeSlot
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.gqlparser.DayParser
import com.garveno.corelibrary.tools.NotNullBlocks

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.Duration

import payroll.model.BenefitTimeSlot

import timeslot.TimeSlotResponse

@Deprecated("")
data class CustomTimeSlot(
  var day: GqlDay,
  var startHour: DateTime? = null,
  var endHour: DateTime? = null
) : Parcelable, Serializable {
  constructor(day: Day, startHour: DateTime? = null, endHour: DateTime? = null) : this(
    DayParser.serialize(day),
    startHour,
    endHour
  )

  /**
   * A missing day string becomes "". GqlDay.valueOf then throws, just as it does for any name that
   * is not a constant.
   */
  private constructor(parcelIn: Parcel) : this (
    GqlDay.valueOf(parcelIn.readString().orEmpty()),
    parcelIn.readSerializable() as DateTime?,
    parcelIn.readSerializable() as DateTime?
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CustomTimeSlot> = object : Parcelable.Creator<CustomTimeSlot> {
      override fun createFromParcel(parcel: Parcel): CustomTimeSlot {
        return CustomTimeSlot(parcel)
      }

      override fun newArray(size: Int): Array<CustomTimeSlot?> {
        return arrayOfNulls(size)
      }
    }
  }

  constructor(timeSlot: TimeSlotResponse) : this(
    DayParser.serialize(timeSlot.day),
    timeSlot.startHour,
    timeSlot.endHour
  )

  /**
   * A benefit slot with no day is treated as Monday.
   */
  constructor(timeSlot: BenefitTimeSlot) : this(
    DayParser.serialize(timeSlot.day ?: Day.MONDAY),
    timeSlot.startHour,
    timeSlot.endHour
  )

  /**
   * Expects at least three parts: a GqlDay constant name, then each time as a DateTime string or
   * the text null. For example, "MONDAY;null;null" gives a Monday slot with both times null. Fewer
   * parts throw on indexing.
   */
  constructor(str: String) : this(
    GqlDay.MONDAY // placeholder day, replaced below from the parsed string
  ) {
    val split = str.split(";")
    day = GqlDay.valueOf(split[0])
    startHour = if(split[1] != "null")DateTime.parse(split[1]) else null
    endHour = if(split[2] != "null") DateTime.parse(split[2]) else null
  }

  constructor(timeSlot: TimeSlot) : this (
    DayParser.serialize(timeSlot.day),
    timeSlot.startHour,
    timeSlot.endHour
  )

  /**
   * Yields a duration only when both times are set; otherwise it stays null.
   */
  fun getStartToEndDuration(): Duration? {
    var duration: Duration? = null
    NotNullBlocks.ifBothNotNull(startHour, endHour) { startHour, endHour ->
      duration = Duration(startHour, endHour)
    }
    return duration
  }

  fun toAdTimeSlot(): AdTimeSlot {
    val day = DayParser.parse(day)
    // Start and end each read the clock separately, so two missing times can differ slightly.
    val startHour = startHour ?: DateTime.now()
    val endHour = endHour ?: DateTime.now()
    return AdTimeSlot(day, startHour, endHour)
  }

  override fun toString(): String {
    // A null time appears as the text null, because a null String? concatenates as "null".
    return "${day.rawValue};"+startHour?.toString()+";"+(endHour?.toString())
  }

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    parcel.run {
      // The day is written by name so that valueOf in the Parcel constructor can read it back.
      writeString(day.name)
      writeSerializable(startHour)
      writeSerializable(endHour)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomTimeSlot) return false

    if (day != other.day) return false
    if (startHour != other.startHour) return false
    if (endHour != other.endHour) return false

    return true
  }

  /**
   * Uses the same three fields as equals, so equal slots hash alike. A null time adds 0.
   */
  override fun hashCode(): Int {
    var result = day.hashCode()
    result = 31 * result + (startHour?.hashCode() ?: 0)
    result = 31 * result + (endHour?.hashCode() ?: 0)
    return result
  }
}
