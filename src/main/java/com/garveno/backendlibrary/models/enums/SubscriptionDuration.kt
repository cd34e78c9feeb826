/*
 * Deprecated enum pairing each duration with its month count; UNKNOWN carries zero.
 */
package com.garveno.backendlibrary.models.enums

@Deprecated("")
enum class SubscriptionDuration(val monthQuantity: Int) {
    ONE_MONTH(1), THREE_MONTHS(3), SIX_MONTHS(6), ONE_YEAR(12), UNKNOWN(0);
}
