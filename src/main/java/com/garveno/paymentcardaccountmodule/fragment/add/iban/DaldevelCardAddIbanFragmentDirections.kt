/*
 * Exposes one argument-free navigation action as NavDirections; the private constructor leaves
 * only the companion factory.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.iban

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.daldevel.android.R

class DaldevelCardAddIbanFragmentDirections private constructor() {
    companion object {
        fun actionIbanAdded(): NavDirections = ActionOnlyNavDirections(R.id.actionIbanAdded)
    }
}
