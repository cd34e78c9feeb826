/*
 * Moves a payment-method configuration through an Android Parcel, so writeToParcel and CREATOR
 * must handle the fields in the same order. The timestamps go as Serializable. The nullable
 * Boolean and the list each sit behind an int flag, 0 for null and 1 for present.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class PaymentMethodConfig(
    val id: String?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val employeePaymentMethodRequired: Boolean?,
    val paymentMethodsEligibleForEmployeePart: List<PaymentMethodForEmployeePartEnumType>?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMethodConfig> = object : Parcelable.Creator<PaymentMethodConfig> {
      override fun createFromParcel(parcel: Parcel): PaymentMethodConfig = PaymentMethodConfig(
          parcel.readString(),
          parcel.readSerializable() as DateTime?,
          parcel.readSerializable() as DateTime?,
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentMethodForEmployeePartEnumType.valueOf(parcel.readString()!!) }
      )

      override fun newArray(size: Int): Array<PaymentMethodConfig?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeSerializable(createdAt)
    out.writeSerializable(updatedAt)

    if (employeePaymentMethodRequired == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(if (employeePaymentMethodRequired) 1 else 0)
    }

    if (paymentMethodsEligibleForEmployeePart == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(paymentMethodsEligibleForEmployeePart.size)
      // Stores names rather than ordinals, so renaming a constant breaks reading while reordering
      // does not.
      paymentMethodsEligibleForEmployeePart.forEach { out.writeString(it.name) }
    }
  }
}
