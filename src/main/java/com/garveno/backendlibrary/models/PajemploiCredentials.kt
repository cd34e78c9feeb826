/*
 * Stores an optional id, external id and birth date as a Parcelable, and encodes the nullable Int
 * id with a presence marker because Parcel's writeInt takes only a plain int.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class PajemploiCredentials(
        val id: Int?,
        val externalId: String?,
        val birthDate: DateTime?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                // A 0 marker means the id was null and no value follows; any other marker means
                // the next int is the id, so a stored id of 0 still reads back as 0.
                if (it == 0) null
                else parcel.readInt()
            },
            parcel.readString(),
            parcel.readSerializable() as DateTime?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0; otherwise a 1 marker precedes the value
        parcel.writeInt(id?.let { parcel.writeInt(1); id } ?: 0)
        parcel.writeString(externalId)
        parcel.writeSerializable(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PajemploiCredentials> {
        override fun createFromParcel(parcel: Parcel): PajemploiCredentials {
            return PajemploiCredentials(parcel)
        }

        override fun newArray(size: Int): Array<PajemploiCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
