/*
 * Lists the three transaction outcomes: approved, declined and unknown.
 */
package com.garveno.backendlibrary.models.daldevel

enum class TransactionStatus {
    APPROVED, DECLINED, UNKNOWN
}
