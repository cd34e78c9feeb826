/*
 * Parcels a lesson by writing its category's string and then its level's constant name, and reads
 * them back in that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.LessonLevel

/**
 * A lesson of a teacher's ad: its category and level, as LessonParser builds it and TeacherAd
 * parcels it.
 */
data class Lesson(
    val category: LessonCategory,
    val level: LessonLevel
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel: the category first, then the level name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeString(level.name)
    }

    class Creator : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            // valueOf throws if the parcelled name matches no LessonLevel constant, and !! throws
            // on a null string.
            return Lesson(
                category = LessonCategory.CREATOR.createFromParcel(parcel),
                level = LessonLevel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lesson> = Creator()
    }
}
