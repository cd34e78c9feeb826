/*
 * Sends a payment selection to the converter method that matches its kind, passing the
 * continuation through unchanged. Setup-intent selections also carry create params and the
 * save-payment-method flag. Payment-intent selections carry intent options instead. Any other
 * subtype throws NoWhenBranchMatchedException.
 */
package wc;

import bd.PaymentFlowState;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.r_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import bacs.di.PaymentSelection;

public abstract class PaymentSelectionMapper {
    /**
     * Returns whatever the converter method returns, with no further processing.
     */
    public static final Object mapSelection(SelectionConverter selectionConverter, PaymentSelection paymentSelection, Continuation continuation) {
        if (paymentSelection instanceof PaymentSelection.SetupIntentSelection) {
            PaymentSelection.SetupIntentSelection setupIntentSelection = (PaymentSelection.SetupIntentSelection) paymentSelection;
            PaymentFlowState.NextAction nextAction = setupIntentSelection.getNextAction();
            r_2 paymentMethod = setupIntentSelection.getPaymentMethod();
            PaymentMethodCreateParams options = setupIntentSelection.getOptions();
            Kc.a_2 address = setupIntentSelection.getAddress();
            // A null address stays null. A non-null address is first converted with Kc.b_2.a. Note
            // that options are passed before paymentMethod here.
            return selectionConverter.mapSetupIntent(nextAction, options, paymentMethod, address != null ? Kc.b_2.a(address) : null, setupIntentSelection.isSavePaymentMethod(), continuation);
        }
        // Only the two known subtypes are accepted, so adding a new PaymentSelection subtype needs
        // a new branch here.
        if (!(paymentSelection instanceof PaymentSelection.PaymentIntentSelection)) {
            throw new NoWhenBranchMatchedException();
        }
        PaymentSelection.PaymentIntentSelection paymentIntentSelection = (PaymentSelection.PaymentIntentSelection) paymentSelection;
        PaymentFlowState.NextAction nextAction = paymentIntentSelection.getNextAction();
        PaymentMethod intentOptions = paymentIntentSelection.getIntentOptions();
        r_2 paymentMethod = paymentIntentSelection.getPaymentMethod();
        Kc.a_2 address = paymentIntentSelection.getAddress();
        // Uses the same address handling as the setup-intent branch. This call has no save flag.
        return selectionConverter.mapPaymentIntent(nextAction, intentOptions, paymentMethod, address != null ? Kc.b_2.a(address) : null, continuation);
    }
}
