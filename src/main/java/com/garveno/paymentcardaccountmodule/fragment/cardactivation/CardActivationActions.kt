package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import android.os.Bundle
import V1.a_2
import V1.y_2
import com.garveno.paymentcardaccountmodule.R

/**
 * The constructor is private and only the nested private classes extend it, so actions come only
 * from the ActionFactory methods as y_2.
 */
abstract class CardActivationActions private constructor() {

    companion object ActionFactory {
        fun createCardActivationFinished(cardId: String): y_2 = ActionCardActivationFinished(cardId)

        fun createAskOnlinePaymentActivation(
            scaSdkOutput: String?,
            cardId: String?,
            showToolbar: Boolean,
            isFromCardActivation: Boolean
        ): y_2 = ActionAskOnlinePaymentActivation(scaSdkOutput, cardId, showToolbar, isFromCardActivation)

        fun createCloseAction(): y_2 = a_2(R.id.actionClose)
    }

    private data class ActionCardActivationFinished(val cardId: String) : y_2 {
        private val actionId: Int = R.id.actionCardActivationFinished

        override fun c(): Bundle {
            val result = Bundle()
            // The key is "card_id" here but "cardId" in the online-payment action, so each
            // destination must read its own spelling.
            result.putString("card_id", cardId)
            return result
        }

        override fun d(): Int = actionId
    }

    private data class ActionAskOnlinePaymentActivation(
        val scaSdkOutput: String?,
        val cardId: String?,
        val shouldShowToolbar: Boolean,
        val isFromCardActivation: Boolean
    ) : y_2 {
        private val actionId: Int = R.id.actionAskOnlinePaymentActivation

        override fun c(): Bundle {
            val result = Bundle()
            // Both string arguments may be null and are stored as null entries.
            result.putString("scaSdkOutput", scaSdkOutput)
            result.putString("cardId", cardId)
            result.putBoolean("shouldShowToolbar", shouldShowToolbar)
            result.putBoolean("isFromCardActivation", isFromCardActivation)
            return result
        }

        override fun d(): Int = actionId
    }
}
