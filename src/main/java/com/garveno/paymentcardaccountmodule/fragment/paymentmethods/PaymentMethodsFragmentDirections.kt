/*
 * Builds the navigation actions that leave the payment methods screen. A companion factory returns
 * either argument-free directions for two fixed destination ids, or an ActionGotoAddPaymentMulti
 * carrying two flags and optional AddingPaymentParams. The navigation framework reads actionId and
 * arguments from the returned NavDirections. The bundle keys written here are the names the
 * destination receives these arguments under.
 */
package com.garveno.paymentcardaccountmodule.fragment.paymentmethods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddingPaymentParams
import java.io.Serializable
import app.resources.ViewIds
import com.garveno.daldevel.android.R

/**
 * The private constructor on an abstract class means it is never instantiated, so the companion
 * factory is the only entry point.
 */
abstract class PaymentMethodsFragmentDirections private constructor() {
  private class ActionGotoAddPaymentMulti(
    public val isFromReimbursementPopup: Boolean,
    public val isFromDebt: Boolean,
    public val addingPaymentParams: AddingPaymentParams?,
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionGotoAddPaymentMulti

    @get:SuppressWarnings("CheckResult")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("is_from_reimbursement_popup", this.isFromReimbursementPopup)
      result.putBoolean("is_from_debt", this.isFromDebt)
      // The params type is checked by reflection on every read of arguments. Parcelable wins when
      // both interfaces apply. If the type is neither, no adding_payment_params entry is written.
      if (Parcelable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
        // The nullable cast lets a null params value be stored under the key instead of throwing.
        result.putParcelable("adding_payment_params", this.addingPaymentParams as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
        result.putSerializable("adding_payment_params", this.addingPaymentParams as
            Serializable?)
      }
      return result
    }


    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is
          PaymentMethodsFragmentDirections.ActionGotoAddPaymentMulti) return false
      if (this.isFromReimbursementPopup != other.isFromReimbursementPopup) return false
      if (this.isFromDebt != other.isFromDebt) return false
      if (this.addingPaymentParams != other.addingPaymentParams) return false
      return true
    }

    /**
     * Example: true, false and null give 31 * (31 * 1231 + 1237) + 0 = 1221338.
     */
    public override fun hashCode(): Int {
      var result = this.isFromReimbursementPopup.hashCode()
      result = 31 * result + this.isFromDebt.hashCode()
      result = 31 * result + (this.addingPaymentParams?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionGotoAddPaymentMulti(isFromReimbursementPopup=${this.isFromReimbursementPopup}, isFromDebt=${this.isFromDebt}, addingPaymentParams=${this.addingPaymentParams})"
  }

  public companion object ActionFactory {
    public fun defaultAction(): NavDirections = ActionOnlyNavDirections(ViewIds.defaultAction)

    /**
     * Unlike the other two factories, this one takes its id from R.id rather than ViewIds.
     */
    public fun actionGotoAddPayment(): NavDirections = ActionOnlyNavDirections(R.id.actionGotoAddPayment)

    /**
     * The defaults give false, false and null, and arguments writes those same values into the bundle.
     */
    public fun actionGotoAddPaymentMulti(
      isFromReimbursementPopup: Boolean = false,
      isFromDebt: Boolean = false,
      addingPaymentParams: AddingPaymentParams? = null,
    ): NavDirections = ActionGotoAddPaymentMulti(isFromReimbursementPopup, isFromDebt,
        addingPaymentParams)
  }
}
