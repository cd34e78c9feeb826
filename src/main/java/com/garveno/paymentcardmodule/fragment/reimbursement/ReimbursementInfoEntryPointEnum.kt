package com.garveno.paymentcardmodule.fragment.reimbursement

import androidx.annotation.Keep

/**
 * Points of action from which [ReimbursementInfoFragment] can be entered:
 * - PAYOUT
 * - RECOMPUTE
 */
@Keep
enum class ReimbursementInfoEntryPointEnum {
    /**
     * Entered from a payout action
     */
    PAYOUT,

    /**
     * Entered from a recompute action
     */
    RECOMPUTE
}
