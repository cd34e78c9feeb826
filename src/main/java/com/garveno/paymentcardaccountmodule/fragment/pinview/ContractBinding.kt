package com.garveno.paymentcardaccountmodule.fragment.pinview

import androidx.databinding.a_2

/**
 * setContract in PinViewFragment hands this object to the binding, so finish reaches the fragment
 * through the contract alone.
 */
class ContractBinding(private val contract: FinishContract) : a_2() {
    interface FinishContract {
        fun onFinished()
    }

    fun finish() {
        contract.onFinished()
    }
}
