package fragments;

import F3.C_2;

/**
 * Empty abstract class that only implements C_2.a_2, nothing more.
 */
public abstract class ServiceSummary implements C_2.a_2 {
}
