/*
 * Enumerates external services and makes the enum Parcelable by writing a constant's name and
 * reading it back with valueOf.
 */
package com.garveno.backendlibrary.models.enums

import android.os.Parcel
import android.os.Parcelable

enum class ExternalService : Parcelable {

    PRESSING, SPORT, MASSAGE, EPICERY, NEEDELP, LIBHEROS, UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only name; createFromParcel reads that one string back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ExternalService> {
        /**
         * valueOf throws if the string matches no constant, and !! throws if it is null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = kotlin.arrayOfNulls<ExternalService>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalService> = Creator()
    }
}
