/*
 * Parcels a company record together with its nested subsidiaries so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each nullable Int or Boolean is a 0/1 presence int followed by the value only when present, and
 * Booleans are stored as ints. The subsidiary list is a count followed by each entry.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Company(val id: Int, val name: String, val logo: String?, val supportPhone: String?,
                   val freeHours: Int?, val registrationTokenNeeded: Boolean,
                   val subsidiaries: List<Subsidiary>, val isDaldevelPayments: Boolean?,
                   val domain: String?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            // size-prefixed list, each entry written by Subsidiary.writeToParcel
            source.readInt().let { size ->
                ArrayList<Subsidiary>(size).apply {
                    // Subsidiary's CREATOR must consume exactly what Subsidiary.writeToParcel
                    // wrote, or every later field is read from the wrong position.
                    repeat(size) { add(Subsidiary.CREATOR.createFromParcel(source)) }
                }
            },
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeString(supportPhone)
        if (freeHours == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(freeHours)
        }
        dest.writeInt((if (registrationTokenNeeded) 1 else 0))
        // The count tells the reader how many Subsidiary entries to parse and sizes its ArrayList.
        dest.writeInt(subsidiaries.size)
        subsidiaries.forEach { it.writeToParcel(dest, flags) }
        if (isDaldevelPayments == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt((if (isDaldevelPayments) 1 else 0))
        }
        dest.writeString(domain)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            override fun createFromParcel(source: Parcel): Company = Company(source)
            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }
}
