/*
 * Holds one partner link record whose fields may all be null, and copies it into and out of an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and ParcelableCreator
 * reads them back in that same order, so the two must always change together.
 */
package com.garveno.worklifeandroid.fragments.partners

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PartnerLink(
    val id: String?,
    val enabled: Boolean?,
    val type: String?,
    val name: String?,
    val url: String?,
    val content: String?,
    val platform: String?,
    val displayAmount: String?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A null flag is written alone; otherwise a presence flag precedes the value
        if (enabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeString(type)
        out.writeString(name)
        out.writeString(url)
        out.writeString(content)
        out.writeString(platform)
        out.writeString(displayAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerLink> = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<PartnerLink> {
        /**
         * Reads the enabled presence flag first, and reads the value only when the flag is
         * nonzero, so ints 1 then 0 give false, and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = PartnerLink(
                id = parcel.readString(),
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                type = parcel.readString(),
                name = parcel.readString(),
                url = parcel.readString(),
                content = parcel.readString(),
                platform = parcel.readString(),
                displayAmount = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PartnerLink?>(size)
    }
}
