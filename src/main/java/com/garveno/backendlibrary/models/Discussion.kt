/*
 * Holds one discussion (id, unread flag, optional status, participants and optional message
 * connection) and flattens it into a Parcel and back. Each nullable field is written as an int
 * flag, 0 for null and 1 for present, followed by the value only when present, and
 * createFromParcel reads the flag first to decide whether to read further. The participant list is
 * written as a count followed by each user, so the reader knows how many entries to pull.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.DiscussionStatus

data class Discussion(
    val id: Int,
    val hasUnreadMessage: Boolean,
    val status: DiscussionStatus?,
    val participants: List<User>,
    val messages: MessageConnection?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The reader treats any nonzero int as true.
        out.writeInt(if (hasUnreadMessage) 1 else 0)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        out.writeInt(participants.size)
        for (user in participants) {
            out.writeParcelable(user, flags)
        }
        if (messages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The value is written inline with no class header, so the reader must call
            // MessageConnection.CREATOR directly rather than readParcelable.
            messages.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Discussion> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Discussion {
            val id = parcel.readInt()
            val hasUnreadMessage = parcel.readInt() != 0
            var status: DiscussionStatus? = null
            if (parcel.readInt() != 0) {
                status = DiscussionStatus.valueOf(parcel.readString()!!)
            }
            val usersCount = parcel.readInt()
            // Typed with nullable elements because readParcelable returns a nullable value; the
            // cast to List<User> at the return is what the UNCHECKED_CAST suppression covers.
            val participants = ArrayList<User?>(usersCount)
            for (i in 0 until usersCount) {
                participants.add(parcel.readParcelable(Discussion::class.java.classLoader))
            }
            val messages =
                if (parcel.readInt() != 0) MessageConnection.CREATOR.createFromParcel(parcel) else null
            return Discussion(id, hasUnreadMessage, status, participants as List<User>, messages)
        }

        override fun newArray(size: Int): Array<Discussion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<Discussion> = Creator()
    }
}
