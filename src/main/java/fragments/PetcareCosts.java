package fragments;

import F3.C_2;

/**
 * Empty abstract class whose only role is implementing C_2.a_2.
 */
public abstract class PetcareCosts implements C_2.a_2 {
}
