/*
 * Creates argument-free navigation directions for ViewIds.paymentContract. The longer-named
 * function and the typealias expose the same directions under add-multi-payment-method names.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.multi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

abstract class AddingPaymentContracts {
    companion object {
        fun createContract(): NavDirections = ActionOnlyNavDirections(ViewIds.paymentContract)

        /**
         * Delegates to createContract, so both names yield equal directions.
         */
        fun actionAddMultiPaymentMethodFragmentToAddingPaymentContracts(): NavDirections = createContract()
    }
}

typealias AddMultiPaymentMethodFragmentDirections = AddingPaymentContracts
