package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable
import org.joda.time.DateTime

/**
 * The fields PaymentMethodSEPA and PaymentMethodCard share, as the PaymentMethodFragment of the
 * payment method queries reads them. Each subclass supplies its own parcel code.
 */
abstract class PaymentMethod : Parcelable {
    abstract val id: String
    abstract val paymentMethodType: PaymentMethodType
    abstract val last4: String
    abstract val createdAt: DateTime
    abstract val country: String
}
