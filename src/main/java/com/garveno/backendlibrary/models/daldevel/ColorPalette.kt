/*
 * Holds nineteen nullable string shades, from 50 to 950 in steps of 50, and moves them through an
 * Android Parcel. writeToParcel and CREATOR match fields only by position, because the Parcel
 * stores no field names: the nth write pairs with the nth read and the nth constructor parameter.
 * Because it is a plain class rather than a data class, two palettes with equal shades are not
 * equal by value.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

class ColorPalette(
    val shade50: String?,
    val shade100: String?,
    val shade150: String?,
    val shade200: String?,
    val shade250: String?,
    val shade300: String?,
    val shade350: String?,
    val shade400: String?,
    val shade450: String?,
    val shade500: String?,
    val shade550: String?,
    val shade600: String?,
    val shade650: String?,
    val shade700: String?,
    val shade750: String?,
    val shade800: String?,
    val shade850: String?,
    val shade900: String?,
    val shade950: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all nineteen shades in ascending order, so adding, removing or reordering a shade
     * needs the same change in createFromParcel and the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shade50)
        parcel.writeString(shade100)
        parcel.writeString(shade150)
        parcel.writeString(shade200)
        parcel.writeString(shade250)
        parcel.writeString(shade300)
        parcel.writeString(shade350)
        parcel.writeString(shade400)
        parcel.writeString(shade450)
        parcel.writeString(shade500)
        parcel.writeString(shade550)
        parcel.writeString(shade600)
        parcel.writeString(shade650)
        parcel.writeString(shade700)
        parcel.writeString(shade750)
        parcel.writeString(shade800)
        parcel.writeString(shade850)
        parcel.writeString(shade900)
        parcel.writeString(shade950)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorPalette> {
            // Each readString fills the next constructor parameter, so the nineteen reads map to
            // shade50 through shade950 in order, and a null written for a shade comes back as
            // null.
            override fun createFromParcel(parcel: Parcel): ColorPalette = ColorPalette(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<ColorPalette?> = arrayOfNulls(size)
        }
    }
}
