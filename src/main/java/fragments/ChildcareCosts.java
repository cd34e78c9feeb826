package fragments;

import F3.C_2;

/**
 * Declares no fields or methods beyond implementing C_2.a_2.
 */
public abstract class ChildcareCosts implements C_2.a_2 {
}
