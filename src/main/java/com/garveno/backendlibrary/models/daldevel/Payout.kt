/*
 * Moves a payout through an Android Parcel. amount and paymentMethod are written inline by their
 * own writeToParcel behind a 0/1 presence flag, so they are read back through Money.CREATOR and
 * PaymentMethodSEPA.CREATOR rather than by class name. status goes by its enum name behind the
 * same kind of flag.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.Money

import org.joda.time.DateTime

data class Payout(
    val amount: Money?,
    val sentAt: DateTime?,
    val status: PayoutStatus?,
    val paymentMethod: PaymentMethodSEPA?
) : Operation(), Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Payout> = object : Parcelable.Creator<Payout> {
      override fun createFromParcel(parcel: Parcel): Payout = Payout(
          if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
          parcel.readSerializable() as DateTime?,
          if (parcel.readInt() == 0) null else PayoutStatus.valueOf(parcel.readString()!!),
          if (parcel.readInt() == 0) null else PaymentMethodSEPA.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int): Array<Payout?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // An all-null payout writes 0, a null Serializable, 0, 0.
    if (amount == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      amount.writeToParcel(out, flags)
    }
    // No flag here: writeSerializable writes null itself and readSerializable returns it.
    out.writeSerializable(sentAt)

    if (status == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeString(status.name)
    }

    if (paymentMethod == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      paymentMethod.writeToParcel(out, flags)
    }
  }
}
