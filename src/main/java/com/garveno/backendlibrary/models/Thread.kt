/*
 * Models a conversation thread and flattens it into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must visit the fields in exactly the same order, so any change has to
 * go into both. Each nullable nested model is preceded by a 1/0 int marker. The ThreadElement
 * fields go through writeParcelable, which records the concrete subclass so the reader can rebuild
 * it.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.Service

data class Thread(
    val id: Int,
    val service: Service,
    val read: Boolean,
    val status: ThreadStatus,
    val lastElement: ThreadElement?,
    val otherParticipant: ThreadParticipant?,
    val lastMajorElement: ThreadElement?,
    val elements: CursorThreadElementResult?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Stored by enum name; the reader's valueOf throws if the name matches no Service
        // constant.
        parcel.writeString(service.name)
        parcel.writeInt(if (read) 1 else 0)
        // Written inline with no marker, so the reader always expects a ThreadStatus at this
        // point.
        status.writeToParcel(parcel, flags)
        parcel.writeParcelable(lastElement, flags)
        // Marker 1 tells the reader that a ThreadParticipant follows; 0 means null, and nothing
        // else is written for it.
        if (otherParticipant != null) {
            parcel.writeInt(1)
            otherParticipant.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(lastMajorElement, flags)
        if (elements != null) {
            parcel.writeInt(1)
            elements.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Thread> {
        override fun createFromParcel(parcel: Parcel): Thread {
            return Thread(
                parcel.readInt(),
                Service.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                ThreadStatus.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Thread::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    ThreadParticipant.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readParcelable(Thread::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    CursorThreadElementResult.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Thread?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thread> = Creator()
    }
}
