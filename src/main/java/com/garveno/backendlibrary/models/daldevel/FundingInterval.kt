/*
 * How often funding recurs, or FIXED, plus an UNKNOWN constant.
 */
package com.garveno.backendlibrary.models.daldevel

enum class FundingInterval {
    DAILY,
    MONTHLY,
    QUARTERLY,
    YEARLY,
    FIXED,
    UNKNOWN
}
