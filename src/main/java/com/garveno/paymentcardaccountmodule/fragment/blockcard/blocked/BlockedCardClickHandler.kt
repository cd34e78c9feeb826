package com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked

import androidx.databinding.BaseObservable

/**
 * Implementation of the BlockCard click handler
 *
 * @property listener Listener to be notified when an action is triggered
 */
class BlockedCardClickHandler(
    private val listener: Listener
) : BaseObservable() {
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
