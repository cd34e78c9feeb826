package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class MerchantQuaviRio(
        val id: String,
        val name: String,
        val expensePresets: List<QuaviRio>
): Parcelable {

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantQuaviRio> = object :
            Parcelable.Creator<MerchantQuaviRio> {
            override fun createFromParcel(source: Parcel): MerchantQuaviRio =
                    MerchantQuaviRio(
                            source.readString()!!,
                            source.readString()!!,
                    (0 until source.readInt()).map { QuaviRio.CREATOR.createFromParcel(source) }
                    )

            override fun newArray(size: Int): Array<MerchantQuaviRio?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The count is written before the elements so createFromParcel knows how many presets to
        // read; an empty list writes 0 and reads back empty.
        dest.writeInt(expensePresets.size)
        expensePresets.forEach { it.writeToParcel(dest, flags) }
    }
}
