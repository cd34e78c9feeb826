package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A refund of a card payment, as RefundParser builds it. Parcelize generates the parcel code from
 * the constructor properties.
 */
@Parcelize
class Refund(
    val id: String,
    val amount: Money,
    val balanceId: String?,
    val benefitId: String?,
    val date: DateTime,
    val companySplit: Money,
    val userSplit: Money,
    val charge: Charge?,
    val transactionId: String,
    val benefitShort: BenefitShort?,
    val merchantName: String?
) : Operation(), Parcelable
