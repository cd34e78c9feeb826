/*
 * Produces ThreadElement models from GraphQL thread elements and defines ThreadElementImpl, the
 * Parcelable concrete model that lets them be passed between Android components. parseSpecific
 * hands off to parseDummy, which builds an element with id 0, the current time, no preview or
 * threadable, and type and status from their parsers' null fallbacks. ThreadElementImpl writes its
 * fields to a Parcel in a fixed order and its CREATOR reads them back in that same order.
 */
package com.garveno.backendlibrary.models.gqlparser

import user.GqlUser
import threadelement.GqlThreadElement

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.ThreadElement
import com.garveno.backendlibrary.models.Threadable
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

import org.joda.time.DateTime

object ThreadElementParser {
    // The element is not read: a placeholder element is built.
    private fun parseDummy(element: GqlThreadElement?): ThreadElement {
        // Passing null to both enum parsers lands in their else branches, so type and status are
        // always UNKNOWN here; createdAt differs on every call because it is taken from
        // DateTime.now().
        return ThreadElementImpl(
            0,
            ThreadElementTypeParser.parse(null),
            ThreadElementStatusParser.parse(null),
            DateTime.now(),
            null,
            UserParser.parse(null as GqlUser?),
            null
        )
    }

    fun parseSpecific(element: GqlThreadElement?): ThreadElement {
        return parseDummy(element)
    }

    class ThreadElementImpl(
        override val id: Int,
        override val type: ThreadElementType,
        override val status: ThreadElementStatus,
        override val createdAt: DateTime,
        override val preview: String?,
        override val createdBy: User,
        override val threadable: Threadable?

    ) : ThreadElement(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the parcel format: createFromParcel must read id, type, status,
         * createdAt, preview, createdBy and threadable in exactly this order, or values land in
         * the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(id)
                // Enums travel by name; on reading, valueOf throws IllegalArgumentException if the
                // name matches no constant of the reading enum.
                writeString(type.name)
                writeString(status.name)
                // Joda DateTime implements Serializable, so it is stored with Java serialization
                // and cast back on reading.
                writeSerializable(createdAt)
                writeString(preview)
                // createdBy and threadable must be Parcelable at runtime; writeParcelable also
                // accepts null, which is how a missing threadable is stored.
                writeParcelable(createdBy, flags)
                writeParcelable(threadable, flags)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ThreadElementImpl> = object : Parcelable.Creator<ThreadElementImpl> {
                override fun createFromParcel(parcel: Parcel): ThreadElementImpl {
                    return ThreadElementImpl(
                        id = parcel.readInt(),
                        type = ThreadElementType.valueOf(parcel.readString()!!),
                        status = ThreadElementStatus.valueOf(parcel.readString()!!),
                        createdAt = parcel.readSerializable() as DateTime,
                        preview = parcel.readString(),
                        createdBy = parcel.readParcelable(ThreadElementImpl::class.java.classLoader)!!,
                        threadable = parcel.readParcelable(ThreadElementImpl::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<ThreadElementImpl?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
