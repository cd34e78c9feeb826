package com.garveno.paymentcardmodule.fragment.paymentcard.emptystate

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable

/**
 * This class handle the Context callback and pass in the onClick() calls.
 */
class ContextClickHandler(private val contract: ContextCallback) : BaseObservable() {
    /**
     * Called from the layout's click binding. It forwards the clicked view's context to the
     * callback.
     */
    fun onActionClick(v: View) {
        contract.onAction(v.context)
    }

    interface ContextCallback {
        fun onAction(ctx: Context)
    }
}
