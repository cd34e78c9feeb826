/*
 * Declares Observable calls that look up a payment by string and fetch a status.
 */
package app.api;

import io.reactivex.Observable;

public interface PaymentApi {
    Observable findPayment(String str);

    Observable getStatus();
}
