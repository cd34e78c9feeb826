/*
 * Carries an expense preset across Android Parcels: writeToParcel writes the fields in declaration
 * order, and the private Parcel constructor reads them back in that same order, so the two must
 * change together. The nullable amount and subscriptionSource each have an int flag in front of
 * them, 0 for null and 1 for present. Enums are written as their constant names.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.Money

data class ExpensePreset(
        val id: String,
        val name: String,
        val description: String?,
        val amount: Money?,
        val expenseType: ExpensePresetType,
        val totalAmount: Money,
        val nbMonths: Int,
        val subscriptionSource: SubscriptionSource?,
        val applicableBalances: List<String>
) : Parcelable {
        /**
         * The Parcelable framework uses this entry point to rebuild instances, and it only hands
         * the work to the private constructor.
         */
        companion object CREATOR : Parcelable.Creator<ExpensePreset> {
                override fun createFromParcel(parcel: Parcel): ExpensePreset {
                        return ExpensePreset(parcel)
                }

                override fun newArray(size: Int): Array<ExpensePreset?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * These reads must match writeToParcel exactly, because the as String casts and the !!
         * make a null id, a null name or a null enum name fail here.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                ExpensePresetType.valueOf(parcel.readString()!!),
                Money.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SubscriptionSource.valueOf(parcel.readString()!!),
                parcel.createStringArrayList())

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(description)
                // A 1 flag is followed by the Money's own fields, so the reader knows whether to
                // call Money.CREATOR.
                amount.let {
                        if (it == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, flags)
                        }
                }
                parcel.writeString(expenseType.name)
                totalAmount.writeToParcel(parcel, flags)
                parcel.writeInt(nbMonths)
                // This uses the same flag scheme as amount, and a stored name that is not a
                // SubscriptionSource constant makes valueOf throw on reading.
                subscriptionSource.let {
                        if (it == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                parcel.writeString(it.name)
                        }
                }
                parcel.writeStringList(applicableBalances)
        }
}
