/*
 * Carries an optional numeric id, an optional external identifier and an optional birth date
 * between Android components as a Parcelable. The Parcel constructor reads the fields back in the
 * same order that writeToParcel writes them.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class CesuCredentials(val id: Int?, val externalId: String?, val birthDate: DateTime?) :
    Parcelable {
    /**
     * The flag is read first, and the second readInt runs only when that flag is nonzero. A null
     * id takes one int and a present id takes two, so the string that follows lines up.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present id, a lone 0 marks a null one
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(externalId)
        parcel.writeSerializable(birthDate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CesuCredentials> {
        override fun createFromParcel(parcel: Parcel): CesuCredentials = CesuCredentials(parcel)
        override fun newArray(size: Int): Array<CesuCredentials?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CesuCredentials> = Creator()
    }
}
