/*
 * Parcels a lesson category as its one string, and Lesson writes and reads it inline, ahead of the
 * level.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The category of a teacher's lesson, as LessonCategoryParser builds it.
 */
data class LessonCategory(
    val category: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads exactly one string back.
        parcel.writeString(category)
    }

    class Creator : Parcelable.Creator<LessonCategory> {
        override fun createFromParcel(parcel: Parcel): LessonCategory {
            // !! throws if the parcel holds a null string at this position.
            return LessonCategory(category = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LessonCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonCategory> = Creator()
    }
}
