/*
 * Builds the NavDirections for the two navigation actions out of the reimbursement info fragment.
 * Companion factory functions wrap their parameters in private data classes. Each class pairs a
 * fixed action id with an arguments Bundle that is built anew on every read, using snake_case or
 * camelCase keys as written.
 */
package com.garveno.paymentcardmodule.fragment.reimbursement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddingPaymentParams
import com.garveno.paymentcardmodule.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so only the companion factories are used.
 */
abstract class ReimbursementInfoFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions with equal arguments compare equal.
   */
  private data class ActionStartMyFavExpense(
    val employeeId: String,
    val employeeBenefit: EmployeeBenefit?
  ) : NavDirections {
    override val actionId: Int = R.id.action_start_my_fav_expense

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        // The class check decides how the benefit is stored; if EmployeeBenefit is neither
        // Parcelable nor Serializable, the key is not written at all, and a null benefit is stored
        // as a null value.
        if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
          result.putParcelable("employeeBenefit", this.employeeBenefit)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
          result.putSerializable("employeeBenefit", this.employeeBenefit as Serializable?)
        }
        return result
      }
  }

  private data class ActionStartMyIban(
    val isFromReimbursementPopup: Boolean,
    val isFromDebt: Boolean,
    val addingPaymentParams: AddingPaymentParams?
  ) : NavDirections {
    override val actionId: Int = R.id.action_start_my_iban

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_from_reimbursement_popup", this.isFromReimbursementPopup)
        result.putBoolean("is_from_debt", this.isFromDebt)
        // The same check applies to AddingPaymentParams, and the default null is stored under the
        // key as null.
        if (Parcelable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
          result.putParcelable("adding_payment_params", this.addingPaymentParams)
        } else if (Serializable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
          result.putSerializable("adding_payment_params",
              this.addingPaymentParams as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Get an action instance to navigate out of this fragment
     */
    fun startMyFavExpense(employeeId: String, employeeBenefit: EmployeeBenefit?): NavDirections =
        ActionStartMyFavExpense(employeeId, employeeBenefit)

    /**
     * Get an action instance to navigate out of this fragment
     */
    fun startMyIban(
      isFromReimbursementPopup: Boolean = false,
      isFromDebt: Boolean = false,
      addingPaymentParams: AddingPaymentParams? = null
    ): NavDirections =
        ActionStartMyIban(isFromReimbursementPopup, isFromDebt, addingPaymentParams)
  }
}
