package fragments;

import com.apollographql.apollo3.api.Fragment;

/**
 * Top-level type implementing C_2.a_2; its one member of its own is the ad id.
 */
public abstract class GraphqlSitterAdQuery implements Fragment.Data {

    /**
     * The ad's id, which the pet-sitter ad parser reads.
     */
    public abstract int getAdId();

    /**
     * The pet-sitter part of the ad, with the availabilities the pet-sitter ad parser reads.
     */
    public static abstract class PetSitterDetails {
        public abstract SearchForSomeoneElse getSearchForSomeoneElse();

        public static abstract class SearchForSomeoneElse {
            public abstract java.util.List<GraphqlAvailabilityRequest> getAvailabilities();
        }
    }

    /**
     * The costs entry of a sitter ad query; the costs parser reads none of its fields.
     */
    public static abstract class GraphqlSitterCostsEntry {
    }

    /**
     * These nested abstract classes are all empty. Each is only a distinct name; none holds state,
     * methods or subclass constraints.
     */
    public static abstract class PetSitterAdDetail {
    }

    public static abstract class SitterAdExtra {
    }

    public static abstract class SitterAdCosts {
    }

    public static abstract class SitterAdRates {
    }

    public static abstract class TeacherAdData {
    }

    public static abstract class PetSitterAdData {
    }

    public static abstract class SitterAdDetail {
    }

    public static abstract class PetSitterCostsData {
    }

    public static abstract class PetSitterRatesData {
    }

    public static abstract class SitterCostsData {
    }

    public static abstract class SitterRatesData {
    }

    public static abstract class GraphqlSitterAdData {
    }

    public static abstract class TeacherAdDetail {
    }

    public static abstract class GraphqlSittersEntry {
    }

    public static abstract class GraphqlSitterRatesData {
    }

    public static abstract class TeacherCostsData {
    }

    public static abstract class TeacherRatesData {
    }

    public static abstract class CarerNode {
    }

    public static abstract class HousekeeperAdDetails {
    }

    public static abstract class Lesson {
    }

    public static abstract class Category {
    }

    public static abstract class Costs {
    }

    public static abstract class CostsNode {
    }

    public static abstract class RatesNode {
    }

    public static abstract class Rates {
    }

    public static abstract class TeacherCostsDetail {
    }
}
