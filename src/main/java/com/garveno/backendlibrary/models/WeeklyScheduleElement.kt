/*
 * Pairs a starting weekday with a time interval as one parcelable weekly schedule entry.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Day
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyScheduleElement(
        val startDayOfWeek: Day,
        val timeInterval: TimeInterval
) : Parcelable
