/*
 * Abstract Apollo fragment data for a sitter ad search result. Its only fields run along one path:
 * the ad id at the top, then PetSitterDetails, then SearchForSomeoneElse, then the availability
 * list. Code that reads availabilities must step through both nested levels to reach them. Every
 * other nested class in this type is empty.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

/**
 * Implements C_2.a_2 and declares only the ad id at the top level.
 */
public abstract class GraphqlSitterAdSearchResult implements Fragment.Data {

    /**
     * The ad's id, which the pet-sitter ad parser reads.
     */
    public abstract int getAdId();

    /**
     * The pet-sitter part of the ad, with the availabilities the pet-sitter ad parser reads.
     */
    public static abstract class PetSitterDetails {
        /**
         * The availabilities are not on PetSitterDetails itself but one level deeper, inside the
         * part this returns.
         */
        public abstract SearchForSomeoneElse getSearchForSomeoneElse();

        public static abstract class SearchForSomeoneElse {
            /**
             * Each element is a GraphqlAvailabilityRequest; the declared type puts no bound on the
             * size of the list and allows it to be empty.
             */
            public abstract java.util.List<GraphqlAvailabilityRequest> getAvailabilities();
        }
    }

    /**
     * From here to the end, every nested class is an empty abstract type that differs only by
     * name. Names such as Costs, CostsNode, Rates, RatesNode, CarerNode and HousekeeperAdDetails
     * also occur nested in GraphqlSitterAdQuery, but they are distinct classes, so references must
     * qualify them with the outer type.
     */
    public static abstract class SearchRatesExtra {
    }

    public static abstract class PetSitterCostsSearchData {
    }

    public static abstract class GraphqlSearchCostsData {
    }

    public static abstract class PetSitterRatesSearchData {
    }

    public static abstract class SearchRatesData {
    }

    public static abstract class SearchAdDetail {
    }

    public static abstract class SearchAdData {
    }

    public static abstract class SearchCostsData {
    }

    public static abstract class GraphqlSearchRatesData {
    }

    public static abstract class TeacherAdExtra {
    }

    public static abstract class TeacherCostsSearchData {
    }

    public static abstract class SearchAdSummary {
    }

    public static abstract class GraphqlSitterAdSearchData {
    }

    public static abstract class SearchCostsExtra {
    }

    public static abstract class SearchAdExtra {
    }

    public static abstract class SearchCostsDetail {
    }

    public static abstract class SitterUser {
    }

    public static abstract class GraphqlSitterRatesData {
    }

    public static abstract class CarerNode {
    }

    public static abstract class HousekeeperAdDetails {
    }

    public static abstract class Costs {
    }

    public static abstract class CostsNode {
    }

    public static abstract class RatesNode {
    }

    public static abstract class Rates {
    }

    public static abstract class TeacherCostsSummary {
    }
}
