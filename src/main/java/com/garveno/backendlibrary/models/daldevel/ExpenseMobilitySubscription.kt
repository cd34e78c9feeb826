/*
 * Describes a mobility expense subscription (category, required name, monthly and yearly amounts,
 * and source) and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * share one field order. Each nullable field is preceded by an Int flag, 0 for null, while name is
 * written bare.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.Money

data class ExpenseMobilitySubscription(
    val category: ExpenseCategory?,
    val name: String,
    val monthlyAmount: Money?,
    val yearlyAmount: Money?,
    val subscriptionSource: SubscriptionSource?
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (category==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums travel as their constant name and are rebuilt with valueOf, so a parcel
            // holding a name that no longer exists throws IllegalArgumentException when it is
            // read.
            out.writeString(category!!.name)
        }
        // name is non-null, so it gets no flag, and the reader's !! relies on that.
        out.writeString(name)
        if (monthlyAmount==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            monthlyAmount.writeToParcel(out, flags)
        }
        if (yearlyAmount==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            yearlyAmount.writeToParcel(out, flags)
        }
        if (subscriptionSource==null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(subscriptionSource!!.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseMobilitySubscription> {
        override fun createFromParcel(parcel: Parcel): ExpenseMobilitySubscription {
            var category: ExpenseCategory? = null
            if (parcel.readInt()!=0){
                category = ExpenseCategory.valueOf(parcel.readString()!!)
            }
            val name = parcel.readString()!!
            val monthlyAmount = if(parcel.readInt()==0) null else Money.CREATOR.createFromParcel(parcel)
            val yearlyAmount = if(parcel.readInt()==0) null else Money.CREATOR.createFromParcel(parcel)
            // Uses the same flag-then-name scheme as category, and is read last because it was
            // written last.
            val subscriptionSource= if(parcel.readInt()==0) null else SubscriptionSource.valueOf(parcel.readString()!!)

            return ExpenseMobilitySubscription(category,
                name,
                monthlyAmount,
                yearlyAmount,
                subscriptionSource)
        }

        override fun newArray(size: Int): Array<ExpenseMobilitySubscription?> {
            return arrayOfNulls(size)
        }
    }
}
