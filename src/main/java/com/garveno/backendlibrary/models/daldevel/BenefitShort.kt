/*
 * Holds a short benefit summary and writes it to, and reads it from, an Android Parcel in a fixed
 * field order that both sides must follow.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class BenefitShort(
    val id: String?,
    val name: String?,
    val slug: String?,
    val icon: EmployeeBenefitIconType?,
    val color: String?,
    val colorPalette: ColorPalette?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // writeString handles null on its own, but the enum and the nested palette are not
        // strings, so each is preceded by a 0 or 1 presence flag; with flag 1 the icon follows as
        // its name.
        if (icon == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(icon.name) }
        parcel.writeString(color)
        // The palette writes its own fields after the flag, and ColorPalette.CREATOR reads them
        // back from that same position.
        if (colorPalette == null) parcel.writeInt(0) else { parcel.writeInt(1); colorPalette.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BenefitShort> {
        override fun createFromParcel(parcel: Parcel): BenefitShort {
            return BenefitShort(
                id = parcel.readString(),
                name = parcel.readString(),
                slug = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else EmployeeBenefitIconType.valueOf(parcel.readString()!!),
                color = parcel.readString(),
                colorPalette = if (parcel.readInt() == 0) null else ColorPalette.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BenefitShort?> {
            return arrayOfNulls(size)
        }
    }

}
