/*
 * Parcelable value type that pairs an id and a day with start and end times held as DateTime
 * values.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Day
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class TimeSlot constructor(val id: Int, val day: Day, val startHour: DateTime, val endHour: DateTime): Parcelable
