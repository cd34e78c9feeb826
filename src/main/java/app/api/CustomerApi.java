package app.api;

import network.ApiCall;

public interface CustomerApi {
    /**
     * Each lookup takes its identifier as a plain string.
     */
    ApiCall fetchProfile(String str);

    ApiCall fetchOrders(String str);

    ApiCall deleteCard(String str);

    /**
     * The only method here that takes two strings; their order matters.
     */
    ApiCall updateCard(String str, String str_2);
}
