/*
 * Parcelable record of one payment, made of its id plus a payment system, a price and a creation
 * time, any of which may be null.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.PaymentSystem
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Transaction(val id: Int,
                       val paymentSystem: PaymentSystem?,
                       val price: Rate?,
                       val createdAt: DateTime?) : Parcelable
