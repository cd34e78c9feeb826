/*
 * Summarises a thread element as its id, type and status, and parcels them as an int followed by
 * two enum names. createFromParcel must read them in the same order they were written (id, then
 * type, then status), or the values land in the wrong fields.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

/**
 * Contains summary description about a [ThreadElement]
 *
 * @see ThreadElement contains full description about a ThreadElement
 * @see Thread contains full description about the messages exchange
 */
data class ThreadStatus(
    val id: Int,
    val type: ThreadElementType,
    val status: ThreadElementStatus
) : Parcelable {

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // Writing the name rather than the ordinal means that reordering enum constants does not
        // change what is read back, but renaming one does; valueOf throws for a name it does not
        // know.
        parcel.writeString(this.type.name)
        parcel.writeString(this.status.name)
    }

    class Creator : Parcelable.Creator<ThreadStatus> {
        override fun createFromParcel(parcel: Parcel): ThreadStatus {
            return ThreadStatus(
                id = parcel.readInt(),
                type = ThreadElementType.valueOf(parcel.readString()!!),
                status = ThreadElementStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ThreadStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadStatus> = Creator()
    }
}
