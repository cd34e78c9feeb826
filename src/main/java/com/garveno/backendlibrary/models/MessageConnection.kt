/*
 * Turns a list of cursor-wrapped messages into a parcel by writing the element count and then each
 * element inline. createFromParcel reads the count and then that many elements, so an empty list
 * writes only 0.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class MessageConnection(
        val edges: List<CursorElement<Message>>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(edges.size)
        edges.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageConnection> = object : Parcelable.Creator<MessageConnection> {
            override fun createFromParcel(source: Parcel): MessageConnection {
                val size = source.readInt()
                return MessageConnection(
                        (0 until size).mapTo(ArrayList()) {
                            // Generic types are erased at runtime, so this cast does not check
                            // that the element wraps a Message and relies on the writer having
                            // stored message edges.
                            CursorElement.CREATOR.createFromParcel(source) as CursorElement<Message>
                        }
                )
            }

            override fun newArray(size: Int): Array<MessageConnection?> = arrayOfNulls(size)
        }
    }
}
