package fragments;

import com.apollographql.apollo3.api.Fragment;

/**
 * Implements C_2.a_2 and holds no members itself.
 */
public abstract class AdSummary implements Fragment.Data {

    /**
     * All nested classes are empty abstract types, distinct only by name.
     */
    public static abstract class AdSummaryData {
    }

    public static abstract class AdSummaryCosts {
    }

    public static abstract class AdSummaryExtra {
    }

    public static abstract class AdSummaryDetail {
    }

    public static abstract class AdSummaryBadge {
    }

    public static abstract class GqlSeniorAdDetail {
    }

    public static abstract class AdSummaryLocation {
    }

    public static abstract class AdSummaryRates {
    }

    public static abstract class AdSummaryImage {
    }

    public static abstract class StudentAdDetail {
    }

    public static abstract class Senior {
    }

    public static abstract class Parent {
    }

    public static abstract class Student {
    }

    public static abstract class PetOwner {
    }

    public static abstract class Ad {
    }
}
