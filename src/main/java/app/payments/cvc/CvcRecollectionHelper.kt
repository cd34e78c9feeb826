/*
 * Decides whether a payment's next action is CVC recollection for a saved card and, if so, builds
 * CVC recollection data from that card and passes it to a launcher the caller supplies.
 * handleNextActionIfPossible only reports whether handling applies and never calls
 * handleNextAction, so callers check first and launch afterwards.
 */
package app.payments.cvc

import app.commerce.PaymentOption
import app.payments.data.CvcRecollectionData
import app.payments.selection.PaymentSelection
import app.payments.state.PaymentFlowState
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod

internal class CvcRecollectionHelper : NextActionHandler<CvcRecollectionData> {

    private fun hasCvcRecollectionAction(nextAction: PaymentFlowState.NextAction?): Boolean {
        val selection = (nextAction as? PaymentFlowState.NextAction.SelectionRequired)?.selection
        return (selection?.isCvcRecollectionRequired == true && selection.type is PaymentSelection.New.Card)
    }

    private fun isCvcRecollectionIntent(
        intent: StripeIntent?,
        nextAction: PaymentFlowState.NextAction?,
    ): Boolean {
        // Both parts must hold, so any intent that is not a PaymentIntent gives false here even
        // with a CvcRecollection action.
        return (intent as? PaymentIntent)?.requireCvcRecollection == true &&
            nextAction is PaymentFlowState.NextAction.CvcRecollection
    }

    private fun isCardPaymentOption(paymentOption: PaymentOption?): Boolean {
        val selection = paymentOption as? PaymentOption.Saved
        return selection?.paymentMethod?.type == PaymentMethod.Type.Card
    }

    override fun handleNextAction(
        paymentOption: PaymentOption?,
        launch: (CvcRecollectionData) -> Unit
    ) {
        // A non-Saved option, or a saved one without card details, gives a null card here.
        val card = (paymentOption as? PaymentOption.Saved)?.paymentMethod?.card
        val cvcRecollectionData = CvcRecollectionData.create(card)

        // If create returns null, checkNotNull throws IllegalStateException with this message and
        // launch is never called.
        launch(checkNotNull(cvcRecollectionData) { "unable to create CvcRecollectionData" })
    }

    override fun canHandleNextAction(
        intent: StripeIntent?,
        nextAction: PaymentFlowState.NextAction?,
    ): Boolean {
        return hasCvcRecollectionAction(nextAction) || isCvcRecollectionIntent(intent, nextAction)
    }

    override fun handleNextActionIfPossible(
        intent: StripeIntent?,
        paymentOption: PaymentOption?,
        nextAction: PaymentFlowState.NextAction?,
        extraRequirements: () -> Boolean
    ): Boolean {
        // Because && short-circuits, extraRequirements runs only after the option is a saved card
        // and the next action qualifies.
        return isCardPaymentOption(paymentOption) &&
            canHandleNextAction(intent, nextAction) &&
            extraRequirements()
    }
}
