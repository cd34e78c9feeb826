/*
 * Carries one meeting-type thread element across Android Parcels. writeToParcel flattens the seven
 * constructor fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild the object, so both lists must change together. Enums travel as their
 * names, createdAt as a Java-serialized value, and the user and threadable as nested parcelables.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType
import org.joda.time.DateTime

/**
 * @suppress
 */
data class ThreadElementMeeting(
        override val id: Int,
        override val type: ThreadElementType,
        override val status: ThreadElementStatus,
        override val createdAt: DateTime,
        override val preview: String?,
        override val createdBy: User,
        override val threadable: Threadable?
) : ThreadElement(), Parcelable {

    /**
     * Uses a safe cast, so it yields null when threadable is null or holds anything other than a
     * Meeting, and never throws.
     */
    fun getThreadableMeeting() = threadable as? Meeting

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(type.name)
            writeString(status.name)
            writeSerializable(createdAt)
            writeString(preview)
            writeParcelable(createdBy, flags)
            writeParcelable(threadable, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ThreadElementMeeting> {
        /**
         * valueOf throws on a name that matches no enum constant, and the !! on createdBy throws
         * if a null user was written.
         */
        override fun createFromParcel(parcel: Parcel) = ThreadElementMeeting(
                parcel.readInt(),
                ThreadElementType.valueOf(parcel.readString()!!),
                ThreadElementStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readParcelable(ThreadElementMeeting::class.java.classLoader)!!,
                parcel.readParcelable(ThreadElementMeeting::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<ThreadElementMeeting?>(size)
    }
}
