/*
 * Holds a merchant's expense presets and parcels them as the id, the name, a count, and then each
 * preset in turn.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class MerchantExpensePreset(
        val id: String,
        val name: String,
        val expensePresets: List<ExpensePreset>
): Parcelable {

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MerchantExpensePreset> = object :
            Parcelable.Creator<MerchantExpensePreset> {
            // Reads the id and the name, where !! throws on null, then the count, then that many
            // presets through ExpensePreset.CREATOR. A count of 0 gives an empty list.
            override fun createFromParcel(source: Parcel): MerchantExpensePreset =
                    MerchantExpensePreset(
                            source.readString()!!,
                            source.readString()!!,
                    (0 until source.readInt()).map { ExpensePreset.CREATOR.createFromParcel(source) }
                    )

            override fun newArray(size: Int): Array<MerchantExpensePreset?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The count is written before the elements so createFromParcel knows how many presets to
        // read; an empty list writes 0 and reads back empty.
        dest.writeInt(expensePresets.size)
        // Each preset writes its own layout inline, which ExpensePreset.CREATOR reads back one
        // after another.
        expensePresets.forEach { it.writeToParcel(dest, flags) }
    }
}
