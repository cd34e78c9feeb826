package fragments;

import F3.C_2;

/**
 * An abstract C_2.a_2 implementation with an empty body.
 */
public abstract class ReviewNode implements C_2.a_2 {
}
