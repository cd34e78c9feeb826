/*
 * Holds a sworn-statement parameter as two optional maps from language code to text, turns each
 * map into a Translatable for five languages, and moves the pair across an Android Parcel.
 * writeToParcel and createFromParcel must agree on one layout: for each map in turn, a 0 or 1
 * presence flag, then the entry count and the key and value strings of each entry.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Translatable

data class BenefitFeatureParameterSwornStatement(
        val title: HashMap<String, String?>?,
        val description: HashMap<String, String?>?
) : Parcelable, BenefitFeatureParameter() {

    /**
     * Looks up only the fr, en, es, de and it keys, so any other key is ignored; a null map, a
     * missing key or an empty string all give null. For example {"fr" to "", "en" to "Hi"} gives
     * fr = null and en = "Hi".
     */
    fun getTranslatableTitle(): Translatable {
        return Translatable(
            fr = this.title?.get("fr")?.let { if (it.isNotEmpty()) it else null },
            en = this.title?.get("en")?.let { if (it.isNotEmpty()) it else null },
            es = this.title?.get("es")?.let { if (it.isNotEmpty()) it else null },
            de = this.title?.get("de")?.let { if (it.isNotEmpty()) it else null },
            it = this.title?.get("it")?.let { if (it.isNotEmpty()) it else null },
        )
    }

    /**
     * Same lookup as the title, applied to the description map.
     */
    fun getTranslatableDescription(): Translatable {
        return Translatable(
            fr = this.description?.get("fr")?.let { if (it.isNotEmpty()) it else null },
            en = this.description?.get("en")?.let { if (it.isNotEmpty()) it else null },
            es = this.description?.get("es")?.let { if (it.isNotEmpty()) it else null },
            de = this.description?.get("de")?.let { if (it.isNotEmpty()) it else null },
            it = this.description?.get("it")?.let { if (it.isNotEmpty()) it else null },
        )
    }

    /**
     * The title must be written before the description, because createFromParcel reads them in
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.title.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count tells the reader how many key/value pairs follow; a map with no
                // entries is written as flag 1 and count 0, and comes back as an empty map rather
                // than null.
                parcel.writeInt(it.size)
                for (entry in it.entries) {
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
        }
       this.description.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (entry in it.entries) {
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitFeatureParameterSwornStatement> {
        // Keys read from the parcel may be null; they are stored as read.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BenefitFeatureParameterSwornStatement {

            // A 0 flag means the map was null when it was written.
            val title = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                HashMap<String?, String?>(size).apply {
                    val readString = { parcel.readString() }
                    // Arguments are evaluated left to right, so the key is read before the value,
                    // matching the write order of each entry.
                    repeat(size) { put(readString(), readString()) }
                } as HashMap<String, String?>
            }

            val description = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                HashMap<String?, String?>(size).apply {
                    val readString = { parcel.readString() }
                    repeat(size) { put(readString(), readString()) }
                } as HashMap<String, String?>
            }
            
            return BenefitFeatureParameterSwornStatement(title = title, description = description)
        }

        override fun newArray(size: Int): Array<BenefitFeatureParameterSwornStatement?> {
            return arrayOfNulls(size)
        }
    }

}
