/*
 * Contract for objects that decide whether a Stripe intent's next action can be handled in a given
 * flow state and then handle it, delivering a result of type T through a callback.
 */
package app.payments.cvc;

import app.commerce.PaymentOption;

import app.payments.state.PaymentFlowState;

import com.stripe.android.model.StripeIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NextActionHandler<T> {

    boolean canHandleNextAction(StripeIntent intent, PaymentFlowState.NextAction state);

    boolean handleNextActionIfPossible(
            StripeIntent intent,
            PaymentOption option,
            PaymentFlowState.NextAction state,
            Function0<Boolean> onContinue
    );

    void handleNextAction(
            PaymentOption option,
            Function1<? super T, kotlin.Unit> callback
    );
}
