/*
 * Models a payment transaction whose Parcelable code is generated by @Parcelize from the
 * constructor properties. It has custom equality over a subset of those fields. The refunds list
 * is deprecated in favour of refundsIds, and only refundsIds counts towards equality.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
class Transaction(
    val id: String,
    val merchantName: String,
    val date: DateTime,
    val amount: Money,
    val companySplit: Money?,
    val userSplit: Money?,
    @Deprecated("Use refundsIds instead") val refunds: List<Refund>,
    val refundsIds: List<String>,
    val charges: List<Charge>,
    val status: TransactionStatus,
    val captured: Boolean,
    val refusalCode: RefusalCode?,
    val benefitShort: BenefitShort?,
    val expense: Expense?,
    val isPending: Boolean?,
    val benefitId: String?,
    val balanceId: String?,
    val applicableBalances: List<String>?
) : Operation(), Parcelable {
    // Equality ignores id, refunds, status, benefitShort, expense, isPending and applicableBalances
    override fun equals(other: Any?) =
        (other is Transaction) &&
            merchantName == other.merchantName &&
            date == other.date &&
            amount == other.amount &&
            companySplit == other.companySplit &&
            userSplit == other.userSplit &&
            refundsIds == other.refundsIds &&
            charges == other.charges &&
            captured == other.captured &&
            refusalCode == other.refusalCode &&
            benefitId == other.benefitId &&
            balanceId == other.balanceId

    /**
     * The hash is built from the same eleven fields that equals compares, so two transactions that
     * differ only in, for example, id or status compare equal and also hash equal.
     */
    override fun hashCode() =
        listOf(
            merchantName,
            date,
            amount,
            companySplit,
            userSplit,
            refundsIds,
            charges,
            captured,
            refusalCode,
            benefitId,
            balanceId
        ).hashCode()
}
