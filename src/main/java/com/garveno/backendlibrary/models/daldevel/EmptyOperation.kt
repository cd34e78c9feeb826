/*
 * An Operation that carries no data but can still travel in a Parcel.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

class EmptyOperation : Operation(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one Int that createFromParcel reads and discards, so the write and the read
        // consume the same number of bytes.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmptyOperation> {
        override fun createFromParcel(parcel: Parcel): EmptyOperation {
            parcel.readInt()
            return EmptyOperation()
        }

        override fun newArray(size: Int): Array<EmptyOperation?> {
            return arrayOfNulls(size)
        }
    }
}
