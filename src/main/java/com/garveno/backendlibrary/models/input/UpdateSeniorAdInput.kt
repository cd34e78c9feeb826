/*
 * Carries an optional update to a senior-care ad: each field may be null, so only some fields need
 * to be set. The same object can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back sequentially with no field names. Each nullable field is written
 * as an int flag (0 for null, 1 for present) followed by its value, and lists also carry their
 * size before their elements.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ElderlycareCategory
import org.joda.time.DateTime

class UpdateSeniorAdInput(
    override val title: String?,
    override val content: String?,
    override val address: Address?,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>?,
    val elderlycareCategories: List<ElderlycareCategory>?,
    val nightAvailability: Boolean?,
    val hourlyPrice: Double?
) : UpdateEmployerAdInput(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. When a presence flag is 0,
     * takeIf yields null and nothing more is read for that field, so the next read starts on the
     * following field. Enum lists are rebuilt from names with valueOf.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Address.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as DateTime?,
        parcel.readInt().takeIf { it != 0 }
            ?.let { Array(parcel.readInt()) { AdTimeSlot.CREATOR.createFromParcel(parcel) }.asList() },
        parcel.readInt().takeIf { it != 0 }
            ?.let { Array(parcel.readInt()) { ElderlycareCategory.valueOf(parcel.readString()!!) }.asList() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    /**
     * Example: two time slots produce the ints 1 and 2, then both slots; null time slots produce
     * only 0. startDate is stored by writeSerializable without a separate flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        address.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(startDate)
        timeSlots.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { ts -> ts.writeToParcel(parcel, flags) }
            }
        }
        elderlycareCategories.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { ec -> parcel.writeString(ec.name) }
            }
        }
        // True is written as 1, 1, false as 1, 0 and null as a single 0, so null stays distinct
        // from false.
        nightAvailability.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.let { na -> if (na) 1 else 0 })
            }
        }
        hourlyPrice.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Android uses CREATOR to rebuild instances. newArray returns an array of the requested size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UpdateSeniorAdInput> {
        override fun createFromParcel(parcel: Parcel) = UpdateSeniorAdInput(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UpdateSeniorAdInput>(size)
    }
}
