package fragments;

import F3.C_2;

/**
 * Empty abstract type; its sole content is the C_2.a_2 implementation.
 */
public abstract class GqlReservation implements C_2.a_2 {
}
