/*
 * Abstract Apollo fragment data type whose only members are two empty nested abstract classes.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

public abstract class GqlReservationDetail implements Fragment.Data {

    public static abstract class GqlChildcareDetail {
    }

    public static abstract class GqlPetcareDetail {
    }
}
