/*
 * Carries one child record across Android Parcel boundaries. writeToParcel writes id, age range
 * name, first name, last name and birth date in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AgeRange
import org.joda.time.DateTime

data class Child(val id: Int, val ageRange: AgeRange, val firstName: String?, val lastName: String?,
                 val birthDate: DateTime?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            AgeRange.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readSerializable() as DateTime?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(ageRange.name)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The birth date goes through Java serialization and is read back by the cast in the
        // constructor, where null stays null.
        dest.writeSerializable(birthDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Child> = object : Parcelable.Creator<Child> {
            override fun createFromParcel(source: Parcel): Child = Child(source)
            override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
        }
    }
}
