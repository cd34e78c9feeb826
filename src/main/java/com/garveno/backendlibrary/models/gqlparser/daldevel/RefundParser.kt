/*
 * Builds Refund models from two input shapes: a full RefundFragment, and the refund variant nested
 * in a ChargeFragment. Neither method returns null when data is missing. Ids fall back to an empty
 * string and the date to the current time. Money fields go through MoneyParser even when their
 * fragments are null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.RefundFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Refund
import org.joda.time.DateTime

object RefundParser {
    /**
     * A null refund still yields a Refund with empty id and transactionId and the current time as
     * date. charge and benefitShort stay null unless their nested fragments are present.
     */
    fun parse(refund: RefundFragment?): Refund {
        return Refund(
            id = refund?.id?.toString() ?: "",
            amount = MoneyParser.parse(refund?.amount?.moneyFragment),
            balanceId = refund?.balanceId?.toString(),
            benefitId = refund?.benefitId?.toString(),
            date = refund?.date ?: DateTime.now(),
            companySplit = MoneyParser.parse(refund?.companySplit?.moneyFragment),
            userSplit = MoneyParser.parse(refund?.userSplit?.moneyFragment),
            charge = refund?.charge?.chargeFragment?.let {
                ChargesParser.parse(it)
            },
            transactionId = refund?.transaction?.id?.toString() ?: "",
            benefitShort = refund?.benefit?.benefitShortFragment?.let {
                BenefitShortParser.parse(it)
            },
            merchantName = refund?.merchantName
        )
    }

    /**
     * Regardless of input, this sets balanceId, benefitId, charge and benefitShort to null and
     * transactionId to an empty string. Only id, amount, date, both splits and merchantName come
     * from onRefund.
     */
    fun parseSpecific(onRefund: ChargeFragment.OnRefund?): Refund {
        return Refund(
            id = onRefund?.id?.toString() ?: "",
            amount = MoneyParser.parse(onRefund?.amount?.moneyFragment),
            balanceId = null,
            benefitId = null,
            date = onRefund?.date ?: DateTime.now(),
            companySplit = MoneyParser.parse(onRefund?.companySplit?.moneyFragment),
            userSplit = MoneyParser.parse(onRefund?.userSplit?.moneyFragment),
            charge = null,
            transactionId = "",
            benefitShort = null,
            merchantName = onRefund?.merchantName
        )
    }
}
