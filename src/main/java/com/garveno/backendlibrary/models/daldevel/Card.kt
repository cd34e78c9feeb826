/*
 * Declares the card properties that each concrete card type must provide, all of them nullable, so
 * code reading a Card must handle a missing value for every one.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Subclasses supply the parcel writing and reading.
 */
abstract class Card : Parcelable {
    abstract val id: String?
    abstract val last4: String?
    abstract val status: CardStatus?
    abstract val orderSource: CardOrderSource?
    abstract val shippingDate: DateTime?
    abstract val orderDate: DateTime?
    abstract val expDate: DateTime?
    abstract val shippingAddress: StripeAddress?
    abstract val shippingTrackingUrl: String?
    abstract val blocked: Boolean?
    abstract val expMonth: Int?
    abstract val expYear: Int?
}
