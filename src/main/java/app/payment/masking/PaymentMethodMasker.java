/*
 * Formats card and SEPA payment methods as masked strings that show only the last four digits.
 */
package app.payment.masking;

import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard;
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA;

public final class PaymentMethodMasker {

    /**
     * Stateless singleton; the private constructor stops other instances.
     */
    public static final PaymentMethodMasker INSTANCE = new PaymentMethodMasker();

    private PaymentMethodMasker() {
    }

    public final String maskCard(PaymentMethodCard card) {
        // A null card or null last4 both give an empty suffix, for example "●●●● ●●●● ●●●● " with
        // a trailing space.
        String last4 = card != null ? card.getLast4() : null;
        if (last4 == null) {
            last4 = "";
        }
        return "●●●● ●●●● ●●●● " + last4;
    }

    public final String maskSepa(PaymentMethodSEPA sepa) {
        String last4 = sepa != null ? sepa.getLast4() : null;
        if (last4 == null) {
            last4 = "";
        }
        // SEPA uses four masked groups, one more than the card mask.
        return "●●●● ●●●● ●●●● ●●●● " + last4;
    }
}
