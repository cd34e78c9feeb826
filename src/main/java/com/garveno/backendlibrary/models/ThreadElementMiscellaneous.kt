/*
 * Carries one thread element of the miscellaneous kind, tagged with a ThreadMiscellaneousType,
 * across Android Parcels. writeToParcel and CREATOR.createFromParcel mirror each other field for
 * field. They share the layout of the other thread element parcelables and add one trailing enum
 * name. Every enum is stored by name, so renaming a constant stops parcels written under the old
 * name from decoding.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType
import com.garveno.backendlibrary.models.enums.ThreadMiscellaneousType
import org.joda.time.DateTime

/**
 * @suppress
 */
data class ThreadElementMiscellaneous(
        override val id: Int,
        override val type: ThreadElementType,
        override val status: ThreadElementStatus,
        override val createdAt: DateTime,
        override val preview: String?,
        override val createdBy: User,
        override val threadable: Threadable?,
        val miscellaneousType: ThreadMiscellaneousType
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
            // This trailing enum name must be read last, and valueOf throws
            // IllegalArgumentException if the name matches no constant.
            writeString(miscellaneousType.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ThreadElementMiscellaneous> {
        /**
         * readSerializable returns a nullable Any, so the non-null cast to DateTime throws if that
         * slot held null or another type.
         */
        override fun createFromParcel(parcel: Parcel) = ThreadElementMiscellaneous(
                parcel.readInt(),
                ThreadElementType.valueOf(parcel.readString()!!),
                ThreadElementStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readParcelable(ThreadElementMiscellaneous::class.java.classLoader)!!,
                parcel.readParcelable(ThreadElementMiscellaneous::class.java.classLoader),
                ThreadMiscellaneousType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ThreadElementMiscellaneous?>(size)
    }
}
