/*
 * Holds a user's ratings, comment text, author and experience name, and lets Android pass them
 * between components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable grade is stored as a presence flag followed by its value.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class UserGrade(
    val generalGrade: Int?,
    val seriousGrade: Int?,
    val dynamismGrade: Int?,
    val punctualityGrade: Int?,
    val createdAt: DateTime?,
    val content: String?,
    val owner: User?,
    val experienceName: String?
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null grade is written as a single 0 and a present one as 1 then the value, so 4
        // becomes 1, 4, and a reader that sees 0 must not read a second int.
        if (generalGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(generalGrade)
        }
        if (seriousGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seriousGrade)
        }
        if (dynamismGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dynamismGrade)
        }
        if (punctualityGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(punctualityGrade)
        }
        // createdAt goes through Java serialization, which relies on Joda DateTime being
        // Serializable.
        parcel.writeSerializable(createdAt)
        parcel.writeString(content)
        // owner is read back with this class's class loader, so User must be Parcelable.
        parcel.writeParcelable(owner, flags)
        parcel.writeString(experienceName)
    }

    companion object CREATOR : Parcelable.Creator<UserGrade> {
        override fun createFromParcel(parcel: Parcel): UserGrade {
            // Arguments are evaluated left to right, so each readInt pair takes the flag and then
            // the value in the order they were written.
            return UserGrade(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readParcelable<User>(UserGrade::class.java.classLoader),
                parcel.readString()
            )
        }

        /**
         * Supplies the typed array Parcel needs for lists of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<UserGrade?> {
            return arrayOfNulls(size)
        }
    }
}
