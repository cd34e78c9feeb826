package fragments;

import F3.C_2;

/**
 * Implements C_2.a_2 and adds no fields or methods of its own.
 */
public abstract class ReviewSummary implements C_2.a_2 {
}
