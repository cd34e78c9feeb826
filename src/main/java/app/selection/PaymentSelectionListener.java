/*
 * Callbacks for the outcome of a payment selection: cancelled or failed with a message, or Stripe
 * confirm parameters.
 */
package app.selection;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;

public interface PaymentSelectionListener {
    void onCancelled(String str);

    void onError(String str);

    void onPaymentMethodResult(ConfirmPaymentIntentParams arg1);

    void onSetupIntentResult(ConfirmSetupIntentParams arg1);
}
