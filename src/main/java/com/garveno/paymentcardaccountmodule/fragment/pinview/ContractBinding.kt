/*
 * Lets a data-bound layout call finish(), which only forwards to the FinishContract given at
 * construction.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinview

import androidx.databinding.BaseObservable

class ContractBinding(private val contract: FinishContract) : BaseObservable() {
    interface FinishContract {
        fun onFinished()
    }

    fun finish() {
        contract.onFinished()
    }
}
