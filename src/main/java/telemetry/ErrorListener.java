/*
 * Callback contract whose single method receives a StripeException.
 */
package telemetry;

import com.stripe.android.core.exception.StripeException;

public interface ErrorListener
{
    void onError(StripeException stripeerror);
}
