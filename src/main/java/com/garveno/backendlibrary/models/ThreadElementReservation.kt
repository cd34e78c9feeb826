/*
 * Holds a reservation thread element, offers its attachment typed as a Reservation, and parcels it
 * for Android. The field order in writeToParcel is exactly the order Creator.createFromParcel
 * reads, and the type and status names are turned back into enums with valueOf, which fails on an
 * unknown name. CREATOR is the static entry point used to rebuild single instances and arrays.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

import org.joda.time.DateTime

/**
 * Model of the ThreadElementReservation
 *
 * @see ThreadElement that contains greater description of the ThreadElement
 */
data class ThreadElementReservation(
    override val id: Int,
    override val type: ThreadElementType,
    override val status: ThreadElementStatus,
    override val createdAt: DateTime,
    override val preview: String?,
    override val createdBy: User,
    override val threadable: Threadable?
) : ThreadElement(), Parcelable {

    /**
     * Returns [Threadable] as a [Reservation]
     * @return Threadable as Reservation
     */
    fun getThreadableReservation(): Reservation? {
        // This is a safe cast. It returns null both when threadable is null and when it holds some
        // other Threadable implementation, so the result alone cannot tell those two cases apart.
        return this.threadable as? Reservation
    }

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.type.name)
        parcel.writeString(this.status.name)
        // createdAt goes through Java serialization and is cast back to DateTime on read; any
        // other object at that position would throw ClassCastException.
        parcel.writeSerializable(this.createdAt)
        parcel.writeString(this.preview)
        parcel.writeParcelable(this.createdBy, flags)
        parcel.writeParcelable(this.threadable, flags)
    }

    class Creator : Parcelable.Creator<ThreadElementReservation> {
        override fun createFromParcel(parcel: Parcel): ThreadElementReservation {
            // This class's loader is passed so readParcelable can find the User and Threadable
            // classes. createdBy is asserted non-null with !!, while threadable may come back as
            // null.
            return ThreadElementReservation(
                id = parcel.readInt(),
                type = ThreadElementType.valueOf(parcel.readString()!!),
                status = ThreadElementStatus.valueOf(parcel.readString()!!),
                createdAt = parcel.readSerializable() as DateTime,
                preview = parcel.readString(),
                createdBy = parcel.readParcelable<User>(ThreadElementReservation::class.java.classLoader)!!,
                threadable = parcel.readParcelable(ThreadElementReservation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ThreadElementReservation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadElementReservation> = Creator()
    }
}
