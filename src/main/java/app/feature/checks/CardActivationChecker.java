/*
 * Decides whether a card can be activated by dispatching on its concrete type to that type's own
 * canBeActivated check.
 */
package app.feature.checks;

import com.garveno.backendlibrary.models.daldevel.AdyenCard;
import com.garveno.backendlibrary.models.daldevel.Card;
import com.garveno.backendlibrary.models.daldevel.StripeCard;

public final class CardActivationChecker {
    public static final CardActivationChecker INSTANCE = new CardActivationChecker();

    private CardActivationChecker() {
    }

    /**
     * Only AdyenCard and StripeCard are consulted. Any other Card subtype gives false, and so does
     * null, since instanceof is false for null.
     */
    public final boolean isCardActivatable(Card card) {
        if (card instanceof AdyenCard) {
            return ((AdyenCard) card).canBeActivated();
        }
        if (card instanceof StripeCard) {
            return ((StripeCard) card).canBeActivated();
        }
        return false;
    }
}
