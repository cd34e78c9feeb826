/*
 * Carries one message-type thread element, with its text content, across Android Parcels.
 * writeToParcel writes the shared thread element fields and then content, and
 * CREATOR.createFromParcel reads them in exactly that sequence. Reordering either side shifts
 * every later read.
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
data class ThreadElementMessage(
        override val id: Int,
        override val type: ThreadElementType,
        override val status: ThreadElementStatus,
        override val createdAt: DateTime,
        override val preview: String?,
        override val createdBy: User,
        override val threadable: Threadable?,
        val content: String
) : ThreadElement(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(type.name)
            writeString(status.name)
            writeSerializable(createdAt)
            writeString(preview)
            writeParcelable(createdBy, flags)
            writeParcelable(threadable, flags)
            // Written after threadable, so createFromParcel reads it last, and its !! requires a
            // non-null value.
            writeString(content)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ThreadElementMessage> {
        /**
         * Nested User and Threadable parcelables are read with this class's own class loader, and
         * only threadable may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = ThreadElementMessage(
                parcel.readInt(),
                ThreadElementType.valueOf(parcel.readString()!!),
                ThreadElementStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readParcelable(ThreadElementMessage::class.java.classLoader)!!,
                parcel.readParcelable(ThreadElementMessage::class.java.classLoader),
                parcel.readString()!!
        )

        /**
         * Framework hook for parcelled arrays that returns an array of nulls of the requested size
         * for the caller to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<ThreadElementMessage?>(size)
    }
}
