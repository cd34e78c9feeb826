/*
 * Data-binding view model that forwards each contract click to the ContractRequester given at
 * construction.
 */
package com.garveno.loginmodule.fragments.maintenance

import androidx.databinding.BaseObservable

class ContractClickHandler(private val contract: ContractRequester) : BaseObservable() {

    fun onContractClicked() {
        contract.requestContract()
    }

    interface ContractRequester {
        fun requestContract()
    }
}
