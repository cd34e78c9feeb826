/*
 * Produces the NavDirections that start the address screens. Most factories wrap a fixed action id
 * and pass no arguments. createAction instead returns a private data class whose arguments Bundle
 * carries the flow, the payment provider and an optional default address, each stored by the
 * Bundle method matching its type.
 */
package com.garveno.worklifeandroid.fragments.userAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import app.config5.ViewIds

import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.useraccountmodule.fragments.myaddress.AddressData
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum

import java.io.Serializable

abstract class MyAddressActions {

    companion object {

        fun startAddressFlowA(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowA)

        fun startAddressFlowB(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowB)

        fun startAddressFlowC(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowC)

        fun startAddressFlowD(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowD)

        fun startAddressFlowE(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowE)

        /**
         * This is the only factory that passes arguments; defaultAddressData may be left null, and
         * the destination then receives a null value under its key.
         */
        fun createAction(
            flow: CongratulationsUpdateAddressFlowEnum,
            paymentProvider: PaymentProvider,
            defaultAddressData: AddressData? = null
        ): NavDirections = ActionStartMyAddress(flow, paymentProvider, defaultAddressData)

        fun startAddressFlowH(): NavDirections = ActionOnlyNavDirections(ViewIds.actionStartAddressFlowH)

    }

    /**
     * Being a data class, two instances built from equal flow, provider and address compare equal
     * and share a hash code.
     */
    private data class ActionStartMyAddress(
        val flow: CongratulationsUpdateAddressFlowEnum,
        val paymentProvider: PaymentProvider,
        val defaultAddressData: AddressData?
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.actionStartMyAddress

        /**
         * The Bundle is rebuilt on every read, so the type checks run, and any
         * UnsupportedOperationException is thrown, when arguments are read rather than when the
         * action is created.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    putParcelable("flow", flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    putSerializable("flow", flow as Serializable)
                } else {
                    throw UnsupportedOperationException(CongratulationsUpdateAddressFlowEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the flow and provider checks, no exception follows when AddressData
                // implements neither interface; the key is then left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(AddressData::class.java)) {
                    // A null address stays null through the nullable cast and is stored as a null
                    // value.
                    putParcelable("default_address_data", defaultAddressData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressData::class.java)) {
                    putSerializable("default_address_data", defaultAddressData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                    putParcelable("payment_provider", paymentProvider as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                    putSerializable("payment_provider", paymentProvider as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
