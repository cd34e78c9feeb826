/*
 * Parcels a card's display and status details, every field of which is optional. The constructor
 * reads the fields in exactly the order writeToParcel writes them. Strings go through directly,
 * while the nullable Boolean and the enum are each preceded by a 0/1 presence int.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.CardValidity

data class CreditCard(val alias: String?, val expirationDate: String?, val cardProvider: String?,
                      val cardType: String?, val country: String?, val active: Boolean?,
                      val currency: String?, val validity: CardValidity?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else CardValidity.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alias)
        dest.writeString(expirationDate)
        dest.writeString(cardProvider)
        dest.writeString(cardType)
        dest.writeString(country)
        if (active == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt((if (active) 1 else 0))
        }
        dest.writeString(currency)
        // With no validity only the 0 flag is written, so the reader must not try to read a name.
        if (validity == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(validity.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(source: Parcel): CreditCard = CreditCard(source)
            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }
}
