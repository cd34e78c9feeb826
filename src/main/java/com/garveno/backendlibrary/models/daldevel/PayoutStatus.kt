/*
 * Payout progress, PENDING then SENT, plus an UNKNOWN constant.
 */
package com.garveno.backendlibrary.models.daldevel

enum class PayoutStatus {
    PENDING,
    SENT,
    UNKNOWN
}
