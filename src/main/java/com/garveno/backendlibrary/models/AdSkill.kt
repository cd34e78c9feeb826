/*
 * Describes a skill with an id, a name and two enum tags, and parcels it with each enum stored by
 * its constant name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdServiceType
import com.garveno.backendlibrary.models.enums.Service

data class AdSkill(
    val id: Int,
    val name: String,
    val type: AdServiceType,
    val service: Service
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. valueOf throws
     * IllegalArgumentException if a stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        AdServiceType.valueOf(parcel.readString()!!),
        Service.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Storing the name rather than the ordinal ties the value to the constant, not to its
        // position in the enum.
        parcel.writeString(type.name)
        parcel.writeString(service.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdSkill> {
        override fun createFromParcel(parcel: Parcel): AdSkill {
            return AdSkill(parcel)
        }

        override fun newArray(size: Int): Array<AdSkill?> {
            return arrayOfNulls(size)
        }
    }
}
