package app.api;

import network.ApiCall;

public interface PaymentApi {
    ApiCall findPayment(String str);

    /**
     * Unlike findPayment, this takes no key and returns an ApiCall.
     */
    ApiCall getStatus();
}
