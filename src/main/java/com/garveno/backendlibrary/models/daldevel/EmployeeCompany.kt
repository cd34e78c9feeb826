/*
 * Holds an employer's display data and carries it through an Android Parcel. The name, logo URL,
 * payment provider, color and palette are written in one fixed order by writeToParcel and read
 * back in that same order by the Parcel constructor. The nullable enum and the nested palette are
 * each preceded by an int flag, 0 for absent and 1 for present. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EmployeeCompany(
    val name: String?,
    val logoUrl: String?,
    val paymentProvider: PaymentProvider?,
    val color: String?,
    val colorPalette: ColorPalette?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { provider ->  if (provider == 0) null else PaymentProvider.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().let { colorPalette ->  if (colorPalette == 0) null else ColorPalette.CREATOR.createFromParcel(parcel) },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        if (paymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentProvider.name)
        }
        parcel.writeString(color)
        // The palette writes its own fields right after the flag, so the constructor hands the
        // same parcel position to ColorPalette.CREATOR.
        if (colorPalette == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorPalette.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeCompany> {
        override fun createFromParcel(parcel: Parcel): EmployeeCompany {
            return EmployeeCompany(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeCompany?> {
            return arrayOfNulls(size)
        }
    }
}
