package fragments;

import F3.C_2;

/**
 * Holds no state and defines no behaviour beyond implementing C_2.a_2.
 */
public abstract class ReservationStatus implements C_2.a_2 {
}
