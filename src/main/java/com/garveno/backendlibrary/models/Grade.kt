/*
 * Grade holds a count, an average and a list of user grades, and can be written into an Android
 * Parcel and rebuilt from one. The list is written as its size followed by each UserGrade's own
 * parcel data. The Parcel constructor reads it back in that same order, and CREATOR sends
 * unparcelling to that constructor.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Grade(
    val count: Int,
    val average: Double,
    val userGrades: List<UserGrade>
) : Parcelable {
    constructor(input: Parcel) : this(
        input.readInt(),
        input.readDouble(),
        mutableListOf<UserGrade>().apply {
            // The size written by writeToParcel says how many UserGrade records follow; a size of
            // 0 gives an empty list.
            val size = input.readInt()
            for (i in 0 until size) {
                add(UserGrade.CREATOR.createFromParcel(input))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(count)
            writeDouble(average)
            writeInt(userGrades.size)
            userGrades.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(input: Parcel): Grade = Grade(input)

        override fun newArray(size: Int): Array<Grade?> = arrayOfNulls(size)
    }
}
