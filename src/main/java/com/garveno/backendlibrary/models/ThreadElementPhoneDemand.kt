/*
 * Carries one phone-demand thread element and moves it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the nested Creator reads them back in exactly that order
 * to rebuild the object, so any field that is added or reordered must be changed in both places.
 * The companion CREATOR exposes that Creator as a static field, which is where the framework looks
 * for it when unparcelling.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

import org.joda.time.DateTime

/**
 * Model of the ThreadElement
 *
 * @see ThreadElement that contains greater description of the ThreadElement
 */
data class ThreadElementPhoneDemand(
    override val id: Int,
    override val type: ThreadElementType,
    override val status: ThreadElementStatus,
    override val createdAt: DateTime,
    override val preview: String?,
    override val createdBy: User,
    override val threadable: Threadable?
) : ThreadElement(), Parcelable {

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // Enums are written as their constant names, so reordering constants is harmless but
        // renaming one is not; on the reading side valueOf throws IllegalArgumentException for a
        // name it does not know.
        parcel.writeString(this.type.name)
        parcel.writeString(this.status.name)
        parcel.writeSerializable(this.createdAt)
        parcel.writeString(this.preview)
        parcel.writeParcelable(this.createdBy, flags)
        // threadable may be null: writeParcelable records the null and readParcelable then returns
        // null, so only createdBy is forced non-null with !! on read.
        parcel.writeParcelable(this.threadable, flags)
    }

    class Creator : Parcelable.Creator<ThreadElementPhoneDemand> {
        override fun createFromParcel(parcel: Parcel): ThreadElementPhoneDemand {
            return ThreadElementPhoneDemand(
                id = parcel.readInt(),
                type = ThreadElementType.valueOf(parcel.readString()!!),
                status = ThreadElementStatus.valueOf(parcel.readString()!!),
                createdAt = parcel.readSerializable() as DateTime,
                preview = parcel.readString(),
                createdBy = parcel.readParcelable<User>(ThreadElementPhoneDemand::class.java.classLoader)!!,
                threadable = parcel.readParcelable(ThreadElementPhoneDemand::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ThreadElementPhoneDemand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadElementPhoneDemand> = Creator()
    }
}
