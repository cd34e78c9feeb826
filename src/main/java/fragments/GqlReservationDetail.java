package fragments;

import F3.C_2;

/**
 * Neither this type nor its two nested classes declare members.
 */
public abstract class GqlReservationDetail implements C_2.a_2 {

    public static abstract class GqlChildcareDetail {
    }

    public static abstract class GqlPetcareDetail {
    }
}
