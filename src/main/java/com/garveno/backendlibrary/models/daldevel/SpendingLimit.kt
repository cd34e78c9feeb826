/*
 * Carries three Money amounts and a SpendingSlug through an Android Parcel. writeToParcel and the
 * Creator must use the same order: limit, spent, balance, then the slug's enum name.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money

data class SpendingLimit(
    val limit: Money,
    val spent: Money,
    val balance: Money,
    val slug: SpendingSlug) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            limit.writeToParcel(it, flags)
            spent.writeToParcel(it, flags)
            balance.writeToParcel(it, flags)
            it.writeString(slug.name)
        }
    }

    class Creator : Parcelable.Creator<SpendingLimit> {
        /**
         * Reads the fields in the order they were written. valueOf throws if the stored name is
         * not a SpendingSlug constant, and the non-null assertion throws if the string is null.
         */
        override fun createFromParcel(parcel: Parcel): SpendingLimit {
            return SpendingLimit(
                Money.CREATOR.createFromParcel(parcel),
                Money.CREATOR.createFromParcel(parcel),
                Money.CREATOR.createFromParcel(parcel),
                SpendingSlug.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SpendingLimit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpendingLimit> = Creator()
    }
}
