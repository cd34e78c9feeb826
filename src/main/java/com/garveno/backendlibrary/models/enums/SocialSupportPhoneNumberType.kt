/*
 * Enum parcelled by writing its constant name and read back through CREATOR by name lookup.
 */
package com.garveno.backendlibrary.models.enums

import android.os.Parcel
import android.os.Parcelable

enum class SocialSupportPhoneNumberType() : Parcelable {
    DEPENDENT_RELATIVES,
    HANDICAP,
    CHILDCARE,
    HELPS,
    FAMILY,
    HOUSING,
    EMPLOYMENT,
    HEALTH,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<SocialSupportPhoneNumberType> {
        override fun newArray(size: Int): Array<SocialSupportPhoneNumberType?> =
            arrayOfNulls(size)

        /**
         * readString!! throws on a null string, and valueOf throws on any name not among these
         * constants.
         */
        override fun createFromParcel(source: Parcel): SocialSupportPhoneNumberType =
            valueOf(source.readString()!!)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialSupportPhoneNumberType> = Creator()
    }
}
