package fragments;

import F3.C_2;

/**
 * The outer type and its nested classes declare no members at all.
 */
public abstract class ServiceFee implements C_2.a_2 {

    public static abstract class ServiceFeeData {
    }

    public static abstract class ServiceFeeExtra {
    }

    public static abstract class ServiceFeeDetail {
    }

    public static abstract class ServiceFeeItem {
    }
}
