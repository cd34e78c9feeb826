package fragments;

import F3.C_2;

/**
 * Declares no members; its only role is implementing C_2.a_2 as a distinct type.
 */
public abstract class EmployeeBalanceInterfaceFragmentAdapter implements C_2.a_2 {

    public static abstract class EmployeeBalanceData {
    }
}
