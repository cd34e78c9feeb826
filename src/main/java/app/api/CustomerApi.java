/*
 * Declares Observable-returning customer calls for a profile, orders, deleting a card and updating
 * a card, each keyed by strings.
 */
package app.api;

import io.reactivex.Observable;

public interface CustomerApi {
    Observable fetchProfile(String str);

    Observable fetchOrders(String str);

    Observable deleteCard(String str);

    Observable<?> updateCard(String str, String str_2);
}
