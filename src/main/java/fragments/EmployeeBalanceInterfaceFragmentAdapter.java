/*
 * Abstract Apollo fragment data type that holds two empty nested abstract classes and no other
 * members.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

public abstract class EmployeeBalanceInterfaceFragmentAdapter implements Fragment.Data {

    public static abstract class EmployeeBalanceData {
    }

    public static abstract class Summary {
    }
}
