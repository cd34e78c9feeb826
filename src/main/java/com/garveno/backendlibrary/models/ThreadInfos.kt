package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Associates a [User] with a [Thread]
 *
 * @see User contains full description about the user
 * @see Thread contains full description about the messages exchange
 */
data class ThreadInfos(
    val user: User,
    val thread: Thread
) : Parcelable {

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.user, flags)
        // thread is written inline without its class name, so createFromParcel must read it
        // through Thread.CREATOR directly, after the user.
        this.thread.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ThreadInfos> {
        override fun createFromParcel(parcel: Parcel): ThreadInfos {
            // Reading order is user then thread, matching writeToParcel.
            return ThreadInfos(
                user = parcel.readParcelable<User>(ThreadInfos::class.java.classLoader)!!,
                thread = Thread.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ThreadInfos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadInfos> = Creator()
    }
}
