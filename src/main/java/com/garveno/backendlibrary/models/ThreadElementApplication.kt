/*
 * Describes an application thread element and round-trips it through an Android Parcel, using a
 * field order that writeToParcel and Creator share. Enums travel as their names and are rebuilt
 * with valueOf. The creation time travels as a Java-serialized DateTime, and the nested user and
 * threadable travel as Parcelables.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

import org.joda.time.DateTime

data class ThreadElementApplication(
    override val id: Int,
    override val type: ThreadElementType,
    override val status: ThreadElementStatus,
    override val createdAt: DateTime,
    override val preview: String?,
    override val createdBy: User,
    override val threadable: Threadable?
) : ThreadElement(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // Relies on DateTime being Serializable; the reader casts the result straight back to
        // DateTime.
        parcel.writeSerializable(createdAt)
        parcel.writeString(preview)
        // The reader asserts this user with !!, so a parcel holding null here throws on read.
        parcel.writeParcelable(createdBy, flags)
        parcel.writeParcelable(threadable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null when threadable is missing or is some other kind of Threadable.
     */
    val threadableApplication: Application?
        get() = threadable as? Application

    class Creator : Parcelable.Creator<ThreadElementApplication> {
        override fun createFromParcel(parcel: Parcel): ThreadElementApplication {
            return ThreadElementApplication(
                parcel.readInt(),
                ThreadElementType.valueOf(parcel.readString()!!),
                ThreadElementStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readParcelable<User>(ThreadElementApplication::class.java.classLoader)!!,
                parcel.readParcelable(ThreadElementApplication::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ThreadElementApplication?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadElementApplication> = Creator()
    }

}
