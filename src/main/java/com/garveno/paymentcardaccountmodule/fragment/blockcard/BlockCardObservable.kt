/*
 * Keeps the block-card screen's reason selections as bindable booleans, checks on the block tap
 * that at least one is set, and hands the chosen reason or a dialog request to the Callbacks
 * owner, which does all the UI work.
 */
package com.garveno.paymentcardaccountmodule.fragment.blockcard

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.resources.StringResIds
import com.garveno.backendlibrary.models.daldevel.CardBlockReason

class BlockCardObservable(
    private val callbacks: Callbacks,
) : BaseObservable() {

    /**
     * True if any of the six flags is set, including cancelFlag and dismissFlag, which map to no
     * block reason.
     */
    private fun hasAnyFlagSet() =
        lostFlag.get() || stolenFlag.get() || damagedFlag.get() || onlineFraudFlag.get() || cancelFlag.get() || dismissFlag.get()

    val lostFlag = ObservableBoolean()
    val stolenFlag = ObservableBoolean()
    val damagedFlag = ObservableBoolean()
    val onlineFraudFlag = ObservableBoolean()
    val cancelFlag = ObservableBoolean()
    val dismissFlag = ObservableBoolean()
    val errorMessage = ObservableField<String>()

    fun onBlockClicked(context: Context) {
        if (hasAnyFlagSet()) {
            errorMessage.set(null)
            // The first set flag wins in this order: with lostFlag and damagedFlag both set, LOST
            // is sent; if only cancelFlag or dismissFlag is set, the error is cleared but no
            // dialog opens.
            when {
                lostFlag.get() -> CardBlockReason.LOST
                stolenFlag.get() -> CardBlockReason.STOLEN
                damagedFlag.get() -> CardBlockReason.DAMAGED
                onlineFraudFlag.get() -> CardBlockReason.ONLINE_FRAUD
                else -> null
            }?.let {
                callbacks.showConfirmBlockDialog(it)
            }
        } else {
            errorMessage.set(context.getString(StringResIds.noReasonSelected))
        }
    }

    fun showContactUsDialog() {
        callbacks.showContactUsDialog()
    }

    fun showCancelDialog() {
        callbacks.showCancelDialog()
    }

    interface Callbacks {
        fun showContactUsDialog()
        fun showCancelDialog()
        fun showConfirmBlockDialog(reason: CardBlockReason)
    }
}
