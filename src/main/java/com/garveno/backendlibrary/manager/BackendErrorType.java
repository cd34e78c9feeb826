/*
 * Defines a fixed set of named error kinds, from participant lists and booking requests to cards
 * and rooted devices; each constant's ordinal follows its declaration order.
 */
package com.garveno.backendlibrary.manager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackendErrorType {
    DISCUSSION_PARTICIPANTS_LIST_ERROR,
    TIPS_TYPE_START_FRAGMENT_UNKNOWN,
    AD_MODIFICATION_NO_PARENT_AD_TYPE,

    RESOURCE_SEARCHED_BY_STRING_NOT_FOUND,

    MAIN_DASHBOARD_INSTANT_AD_TIMER_NPE_ERROR,

    ERROR_FILTERS_RANGEBAR,

    BOOKING_REQUEST_NO_THREAD_ID_PROVIDED,
    BOOKING_REQUEST_STATUS_NOT_IMPLEMENTED,

    SUBSCRIPTION_PREMIUM_NOT_IMPLEMENTED,
    MESSENGER_VIEW_HOLDER_NOT_FOUND,

    INTERACTION_BLOCK_NOT_IMPLEMENTED,

    INTERVIEW_TYPE_UNKNOWN,
    NO_APPLICANT_FOUND_IN_RECENTLY_CONTACTED,
    NO_ENOUGH_INFOS_TO_ADD_CALENDAR_EVENT,
    EPOXY_DATABINDING_CAST_FAILED,
    NO_DATA_GIVEN_FOR_EMPLOYEE_CARD,
    TABBAR_NOT_KNOWN_IN_MY_EMPLOYEE_BOARD,
    TIME_ENTRY_STATUS_CASE_NOT_KNOWN,
    STRIPE_CARD,
    STRIPE_IBAN,
    API_NOT_HANDLED,
    ROOTED_DEVICE;

    /**
     * Kotlin's enumEntries wraps the array returned by values(), giving a list of the constants in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
