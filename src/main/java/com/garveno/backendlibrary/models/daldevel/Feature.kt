/*
 * Feature flags of the company offer, plus an UNKNOWN constant.
 */
package com.garveno.backendlibrary.models.daldevel

enum class Feature {
    DALDEVEL_SERVICES,
    DISCOVER_BENEFITS,
    REWARD_STATEMENT,
    RECOMPUTE,
    PARTNERS,
    EXPENSES,
    UNKNOWN
}
