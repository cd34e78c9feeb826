/*
 * Holds the 3-D Secure redirect data and carries it between Android components through a Parcel,
 * or builds it from a decoded map. writeToParcel and Creator.createFromParcel must agree on field
 * order: a presence int and a value int for the flag, then three strings. parseFromMap returns an
 * instance only when all four keys are present.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class AdditionalDataNeed3DSecure(
        val isSecureModeNeeded: Boolean?,
        val redirectURL: String?,
        val appSuccessUrl: String?,
        val appFailUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: presence flag, then the value
        isSecureModeNeeded?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(redirectURL)
        parcel.writeString(appSuccessUrl)
        parcel.writeString(appFailUrl)
    }

    class Creator : Parcelable.Creator<AdditionalDataNeed3DSecure> {

        /**
         * Reads in exactly the write order: ints 1 then 0 give false, while a single 0 gives null
         * and leaves the next value for redirectURL.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalDataNeed3DSecure = with(parcel) {
            return AdditionalDataNeed3DSecure(
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<AdditionalDataNeed3DSecure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalDataNeed3DSecure> = Creator()

        /**
         * Returns null for a null map or when any of the four keys is missing. A present key with
         * a value of the wrong type gives a null field instead of failing, so "isSecureModeNeeded"
         * mapped to the string "true" yields a null flag.
         */
        fun parseFromMap(map: Map<String, Any>?) : AdditionalDataNeed3DSecure? {

            map?.let {
                if (it.containsKey(KEY_IS_SECURE_MODE_NEEDED) &&
                        it.containsKey(KEY_REDIRECT_URL) &&
                        it.containsKey(KEY_APP_SUCCESS_URL) &&
                        it.containsKey(KEY_APP_FAIL_URL)) {

                    return AdditionalDataNeed3DSecure(
                            it[KEY_IS_SECURE_MODE_NEEDED] as? Boolean,
                            it[KEY_REDIRECT_URL] as? String,
                            it[KEY_APP_SUCCESS_URL] as? String,
                            it[KEY_APP_FAIL_URL] as? String
                    )
                }
            }

            return null
        }

        private const val KEY_IS_SECURE_MODE_NEEDED = "isSecureModeNeeded"
        private const val KEY_REDIRECT_URL = "redirectURL"
        private const val KEY_APP_SUCCESS_URL = "appSuccessUrl"
        private const val KEY_APP_FAIL_URL = "appFailUrl"
    }
}
