package fragments;

import F3.C_2;

/**
 * Abstract class with no members, distinguished only by its name.
 */
public abstract class ReservationCostData implements C_2.a_2 {
}
