/*
 * Builds the navigation directions for the card activation flow. The ActionFactory companion is
 * the only way to get them. Two private data classes copy their values into a Bundle built on each
 * read of arguments, and the close action carries no arguments at all. The short names further
 * down (cardNotReceived, activated, activatedCard) only forward to the create methods.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.paymentcardaccountmodule.R

/**
 * The constructor is private and only the nested private classes extend it, so actions come only
 * from the ActionFactory methods as NavDirections.
 */
abstract class CardActivationActions private constructor() {

    companion object ActionFactory {
        fun createCardActivationFinished(cardId: String): NavDirections = ActionCardActivationFinished(cardId)

        fun createAskOnlinePaymentActivation(
            scaSdkOutput: String?,
            cardId: String?,
            showToolbar: Boolean,
            isFromCardActivation: Boolean
        ): NavDirections = ActionAskOnlinePaymentActivation(scaSdkOutput, cardId, showToolbar, isFromCardActivation)

        fun createCloseAction(): NavDirections = ActionOnlyNavDirections(R.id.actionClose)

        // The activation form reads the factory as actions, under its own names
        val actions: ActionFactory get() = this

        /**
         * Not receiving the card leads to the same plain close action that createCloseAction
         * returns.
         */
        fun cardNotReceived(): NavDirections = createCloseAction()

        /**
         * Forwards walletUserAlreadyExists as the showToolbar value and origin as
         * isFromCardActivation.
         */
        fun activated(
            scaSdkOutput: String?,
            cardId: String?,
            walletUserAlreadyExists: Boolean,
            origin: Boolean
        ): NavDirections = createAskOnlinePaymentActivation(scaSdkOutput, cardId, walletUserAlreadyExists, origin)

        fun activatedCard(cardId: String): NavDirections = createCardActivationFinished(cardId)
    }

    private data class ActionCardActivationFinished(val cardId: String) : NavDirections {
        override val actionId: Int = R.id.actionCardActivationFinished

        /**
         * A new Bundle is built on every read, and the destination must read the id under
         * "card_id", not under the "cardId" key the other action uses.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("card_id", cardId)
            return result
        }

    }

    private data class ActionAskOnlinePaymentActivation(
        val scaSdkOutput: String?,
        val cardId: String?,
        val shouldShowToolbar: Boolean,
        val isFromCardActivation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionAskOnlinePaymentActivation

        /**
         * Null strings are still put under their keys, while both booleans are always present.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("scaSdkOutput", scaSdkOutput)
            result.putString("cardId", cardId)
            result.putBoolean("shouldShowToolbar", shouldShowToolbar)
            result.putBoolean("isFromCardActivation", isFromCardActivation)
            return result
        }

    }
}
