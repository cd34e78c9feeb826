package com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked

import androidx.databinding.a_2

/**
 * Implementation of the BlockCard click handler
 *
 * @property listener Listener to be notified when an action is triggered
 */
class BlockedCardClickHandler(
    private val listener: Listener
) : a_2() {
    /**
     * Bound through the layout's handler variable; forwards straight to the listener.
     */
    fun confirm() = listener.onConfirm()

    interface Listener {
        /**
         * Called when [confirm] is invoked
         */
        fun onConfirm()
    }
}
