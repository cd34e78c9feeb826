package payroll.model;

import F3.C_2;

/**
 * Abstract and declares nothing beyond implementing C_2.a_2.
 */
public abstract class MoneyRecord implements C_2.a_2 {
}
