/*
 * Abstract Apollo fragment data type whose four nested abstract classes are all empty, so it
 * declares no readable fields.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

public abstract class ServiceFee implements Fragment.Data {

    public static abstract class ServiceFeeData {
    }

    public static abstract class ServiceFeeExtra {
    }

    public static abstract class ServiceFeeDetail {
    }

    public static abstract class ServiceFeeItem {
    }
}
