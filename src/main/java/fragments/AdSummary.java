package fragments;

import com.apollographql.apollo3.api.Fragment;

/**
 * Implements C_2.a_2 and declares the fields the ad parsers read.
 */
public abstract class AdSummary implements Fragment.Data {

    /**
     * The fields of the ad summary that the ad parsers read; createdAt and updatedAt are ISO dates.
     */
    public abstract int getAdId();

    public abstract String getCreatedAt();

    public abstract String getUpdatedAt();

    public abstract app.model.AdStatusEnum getState();

    public abstract app.model.AdMethod2 getAdMethod();

    /**
     * The parent part of an ad summary, with the fields the parent ad parser reads.
     */
    public static abstract class ParentDetails {
        public abstract java.util.List<GraphqlAvailabilityRequest> getAvailabilities();

        public abstract app.model.ParentAdType2 getKind();
    }

    /**
     * The pet-owner part of an ad summary, with the fields the pet-owner ad parser reads.
     */
    public static abstract class PetOwnerDetails {
        public abstract java.util.List<GraphqlAvailabilityRequest> getAvailabilities();

        public abstract app.model.PetCareAdType2 getKind();
    }

    /**
     * The nested classes below are empty abstract types, distinct only by name.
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

    public static abstract class HouseAd {
    }
}
