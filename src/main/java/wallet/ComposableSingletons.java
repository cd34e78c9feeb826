/*
 * Keeps one shared Function2 wrapping PaymentDetailsContent.instance, created by c_2.c when the
 * class loads and returned by getPaymentDetailsLambda.
 */
package wallet;

import d0.c_2;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {


    public static final ComposableSingletons instance = new ComposableSingletons();
    public static Function2 paymentDetailsLambda = c_2.c(629401301, false, PaymentDetailsContent.instance);


    public final Function2 getPaymentDetailsLambda() {
        return paymentDetailsLambda;
    }
}
