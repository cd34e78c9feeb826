/*
 * Wraps a single User as a thread participant and parcels it by handing the whole job to the
 * User's own Parcelable writing and reading.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains summary description about a [User]
 *
 * @see User that contains a greater description
 */
data class ThreadParticipant(
    val user: User
) : Parcelable {

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.user, flags)
    }

    class Creator : Parcelable.Creator<ThreadParticipant> {
        override fun createFromParcel(parcel: Parcel): ThreadParticipant {
            // The loader from this class resolves the User class, and !! throws
            // NullPointerException if the parcel held a null at this position.
            return ThreadParticipant(parcel.readParcelable<User>(ThreadParticipant::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ThreadParticipant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadParticipant> = Creator()
    }
}
