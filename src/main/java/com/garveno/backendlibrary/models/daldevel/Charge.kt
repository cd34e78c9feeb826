/*
 * Represents a charge with date, status and amount, plus an optional payment method, operation and
 * debt type, and writes it to and reads it from an Android Parcel in one fixed field order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

class Charge(
    val id: String,
    val date: DateTime,
    val status: ChargeStatus,
    val amount: Money,
    val paymentMethod: PaymentMethod?,
    val operation: Operation?,
    val debtType: DebtType?
) : Parcelable {

    /**
     * Equality uses only date, status and amount; id, paymentMethod, operation and debtType are
     * ignored, so two charges with different ids can be equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Charge && date == other.date && status == other.status && amount == other.amount

    /**
     * Built from the same three fields as equals, so equal charges hash alike: result = 31 * (31 *
     * date hash + status hash) + amount hash.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeString(status.name)
        amount.writeToParcel(parcel, flags)
        // writeParcelable stores the class name with the object and handles null, so
        // readParcelable can rebuild it using this class's loader.
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(operation, flags)
        // A 0 or 1 flag comes before the name because debtType may be null.
        if (debtType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(debtType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel): Charge {
            return Charge(
                id = parcel.readString()!!,
                date = parcel.readSerializable() as DateTime,
                status = ChargeStatus.valueOf(parcel.readString()!!),
                amount = Money.CREATOR.createFromParcel(parcel),
                paymentMethod = parcel.readParcelable(Charge::class.java.classLoader),
                operation = parcel.readParcelable(Charge::class.java.classLoader),
                debtType = if (parcel.readInt() == 0) null else DebtType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Charge?> {
            return arrayOfNulls(size)
        }
    }

}
