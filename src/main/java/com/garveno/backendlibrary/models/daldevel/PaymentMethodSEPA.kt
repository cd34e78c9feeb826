/*
 * Holds a SEPA payment method and moves it through an Android Parcel. writeToParcel writes the
 * seven values in constructor order, with the type as its enum name and createdAt as Serializable,
 * and CREATOR reads them back in that same order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class PaymentMethodSEPA(
    override val id: String,
    override val paymentMethodType: PaymentMethodType,
    override val last4: String,
    override val createdAt: DateTime,
    override val country: String,
    val bankCode: String,
    val branchCode: String
) : PaymentMethod() {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMethodSEPA> = object : Parcelable.Creator<PaymentMethodSEPA> {
      override fun createFromParcel(parcel: Parcel): PaymentMethodSEPA = PaymentMethodSEPA(
          parcel.readString()!!,
          PaymentMethodType.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readSerializable() as DateTime,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
      )

      override fun newArray(size: Int): Array<PaymentMethodSEPA?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(id)
    writeString(paymentMethodType.name)
    writeString(last4)
    writeSerializable(createdAt)
    writeString(country)
    writeString(bankCode)
    writeString(branchCode)
  }

  override fun equals(other: Any?): Boolean {
    // Equality needs super.equals to hold and both bank codes to match, while hashCode stays the
    // data-class one over all seven properties.
    return other is PaymentMethodSEPA && (super.equals(other) && bankCode == other.bankCode && branchCode == other.branchCode)
  }

}
