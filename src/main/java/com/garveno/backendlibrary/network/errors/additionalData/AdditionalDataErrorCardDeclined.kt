package com.garveno.backendlibrary.network.errors.additionalData

import android.os.Parcel
import android.os.Parcelable

/**
 * Additional data for error where card decline related to payment.
 *
 * @property code Error code.
 * @property declineCode Decline code.
 * @property docUrl Link for error information description.
 * @property type Error type.
 */
class AdditionalDataErrorCardDeclined(
        val code: String,
        val declineCode: String,
        val docUrl: String,
        val type: String
) : Parcelable {

    /** @suppress */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /** @suppress */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in Creator.createFromParcel; swapping two
        // lines swaps those fields on read.
        parcel.writeString(code)
        parcel.writeString(declineCode)
        parcel.writeString(docUrl)
        parcel.writeString(type)
    }

    /**
     * In parseFromMap, a missing key or a non-String value becomes an empty string, so a partial
     * map never makes parsing fail.
     */
    companion object {
        /** Error code key. */
        private const val KEY_CODE = "code"
        /** Decline code key. */
        private const val KEY_DECLINE_CODE = "decline_code"
        /** Link key. */
        private const val KEY_DOC_URL = "doc_url"
        /** Error type key. */
        private const val KEY_TYPE = "type"

        /** Creator for converting data. */
        @JvmField val CREATOR: Parcelable.Creator<AdditionalDataErrorCardDeclined> =
                AdditionalDataErrorCardDeclined.Creator()

        /**
         * Parse error from hash map.
         *
         * @param keys Map containing error keys.
         * @return Parsed additional data for card declined errors.
         */
        fun parseFromMap(keys: Map<String, Any>) = AdditionalDataErrorCardDeclined(
                keys[KEY_CODE] as? String ?: "", keys[KEY_DECLINE_CODE] as? String ?: "",
                keys[KEY_DOC_URL] as? String ?: "", keys[KEY_TYPE] as? String ?: ""
        )
    }

    /** Creator for converting data. */
    class Creator : Parcelable.Creator<AdditionalDataErrorCardDeclined> {
        /**
         * Each !! throws on a null string; writeToParcel writes only non-null fields, so parcels
         * it produced always pass.
         */
        override fun createFromParcel(parcel: Parcel) = AdditionalDataErrorCardDeclined(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AdditionalDataErrorCardDeclined?> {
            return arrayOfNulls(size)
        }
    }
}
