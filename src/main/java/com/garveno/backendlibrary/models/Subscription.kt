/*
 * Holds one subscription and turns it into an Android Parcel and back. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order. Nullable flags and the nested
 * SubscriptionType carry a presence int before the value. Transactions are stored as a count
 * followed by each item. The second public constructor only reorders its arguments into the
 * primary one.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

@Deprecated("")
data class Subscription(
    val id: Int,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val renewal: Boolean?,
    val cancellable: Boolean?,
    val type: SubscriptionType?,
    val transactions: List<Transaction>
) : Parcelable {
    /**
     * Each nullable Boolean is read as a presence int, where 0 means null, followed by a 0/1
     * value; for example, renewal = false arrives as 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) SubscriptionType.CREATOR.createFromParcel(parcel) else null,
        mutableListOf<Transaction>().apply {
            // The count written first decides how many Transaction entries are read, so a count of
            // 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<Transaction>().createFromParcel(parcel))
            }
        })

    /**
     * The GraphQL parsers name the cancellable flag isCancellable and pass the transactions second.
     */
    constructor(
        id: Int,
        transactions: List<Transaction>,
        startDate: DateTime?,
        endDate: DateTime?,
        renewal: Boolean?,
        isCancellable: Boolean?,
        type: SubscriptionType?
    ) : this(id, startDate, endDate, renewal, isCancellable, type, transactions)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Both dates go through Java serialization, so a null date is read back as null without a
        // separate flag.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        if (renewal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (renewal) 1 else 0)
        }
        if (cancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancellable) 1 else 0)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        // The size must come before the items so that the reading constructor knows how many
        // Transaction entries follow.
        parcel.writeInt(transactions.size)
        transactions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(parcel)
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
