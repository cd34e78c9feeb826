package fragments;

import F3.C_2;

/**
 * No fields or methods; exists only as a C_2.a_2 type.
 */
public abstract class ServiceAvailability implements C_2.a_2 {
}
