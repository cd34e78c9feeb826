package fragments;

import F3.C_2;

/**
 * Empty abstract type whose sole content is the C_2.a_2 implementation.
 */
public abstract class SubscriptionNode implements C_2.a_2 {
}
