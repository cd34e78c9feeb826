/*
 * Holds the allowed payment methods and the one already filled in, with hand-written Parcelable
 * code. writeToParcel puts a 0/1 null flag before each field, and a present list is followed by
 * its size and each enum name. The creator reads the same sequence in the same order, so both
 * sides must change together.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.multi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType

@Keep
data class AddingPaymentParams(
  val paymentMethodsAllowed: List<PaymentMethodForEmployeePartEnumType>?,
  val paymentMethodsAlreadyFilledIn: PaymentMethodForEmployeePartEnumType? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      paymentMethodsAllowed.let {
        if (paymentMethodsAllowed == null) {
          writeInt(0)
        } else {
          writeInt(1)
          // Example: a two-item list writes 1, then 2, then two name strings.
          writeInt(paymentMethodsAllowed.size)
          paymentMethodsAllowed.forEach { daysOfWeekEnumType ->
            writeString(daysOfWeekEnumType.name)
          }
        }
      }

      if (paymentMethodsAlreadyFilledIn == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeString(paymentMethodsAlreadyFilledIn.name)
      }
    }
  }


  class AddingPaymentParamsCreator : Parcelable.Creator<AddingPaymentParams> {
    override fun createFromParcel(source: Parcel): AddingPaymentParams {
      val paymentMethodsAllowed: MutableList<PaymentMethodForEmployeePartEnumType>? = if (source.readInt() == 0) {
        null
      } else {
        val arraySize: Int = source.readInt()
        val arrayList = ArrayList<PaymentMethodForEmployeePartEnumType>(arraySize)
        repeat(arraySize) {
          // valueOf throws IllegalArgumentException when a stored name matches no constant, for
          // example after an enum value is renamed.
          arrayList.add(PaymentMethodForEmployeePartEnumType.valueOf(source.readString()!!))
        }
        arrayList
      }

      val paymentMethodsAlreadyFilledIn: PaymentMethodForEmployeePartEnumType? = if (source.readInt() == 0) {
        null
      } else {
        PaymentMethodForEmployeePartEnumType.valueOf(source.readString()!!)
      }

      return AddingPaymentParams(
        paymentMethodsAllowed,
        paymentMethodsAlreadyFilledIn
      )
    }

    override fun newArray(size: Int): Array<AddingPaymentParams?> = arrayOfNulls(size)
  }


  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<AddingPaymentParams> = AddingPaymentParamsCreator()

  }
}
