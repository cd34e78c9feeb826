/*
 * Bundles a card's identifier, number, expiry and security code with an optional service into one
 * parcelable value.
 */
package com.garveno.backendlibrary.models.adyen

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInstrumentInfo(
        val cardId: String,
        val pan: String,
        val expiration: Expiration,
        val cvc: String,
        val service: Service?,
) : Parcelable
