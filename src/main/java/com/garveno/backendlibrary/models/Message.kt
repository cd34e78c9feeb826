/*
 * Holds one message with its author and creation time and moves it through an Android Parcel,
 * reading the fields in the order writeToParcel wrote them.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class Message(
        val id: Int,
        val message: String,
        val createdAt: DateTime,
        val author: User
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.message)
        dest.writeSerializable(this.createdAt)
        // writeParcelable records the author's class, so the reader must pass a class loader to
        // resolve it, and the !! on read requires an author to be present.
        dest.writeParcelable(this.author, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message = Message(
                    source.readInt(),
                    source.readString()!!,
                    source.readSerializable() as DateTime,
                    source.readParcelable<User>(Message::class.java.classLoader)!!
            )
            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
