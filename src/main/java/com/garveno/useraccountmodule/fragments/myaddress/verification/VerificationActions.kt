/*
 * Builds the NavDirections for the address confirmation and address modification screens. Callers
 * can only get them through the companion factory, because both action classes are private. Each
 * arguments getter builds a fresh Bundle whenever it is read. It stores the flow, payment
 * provider, default address data and card id under fixed string keys. Equality and hashing compare
 * field values, so two actions built from equal inputs count as the same action.
 */
package com.garveno.useraccountmodule.fragments.myaddress.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ids.ViewIds
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.useraccountmodule.fragments.myaddress.AddressData
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum
import java.io.Serializable

/**
 * The abstract outer class only holds the factory and the private action types.
 */
abstract class VerificationActions {

    companion object Factory {

        fun confirmationAddressAction(
            flow: CongratulationsUpdateAddressFlowEnum
        ): NavDirections = ActionStartConfirmationAddress(flow)

        /**
         * The data and cardId parameters may be null; the factory does not check them.
         */
        fun modifyAddressAction(
            flow: CongratulationsUpdateAddressFlowEnum,
            paymentProvider: PaymentProvider,
            data: AddressData?,
            cardId: String?
        ): NavDirections = ActionStartModifyAddress(
            flow = flow,
            paymentProvider = paymentProvider,
            defaultAddressData = data,
            cardId = cardId
        )

    }

    private class ActionStartConfirmationAddress(
        private val flow: CongratulationsUpdateAddressFlowEnum
    ): NavDirections {
        override val actionId = ViewIds.startConfirmationAddress
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the stored value, so the same
                // branch is taken for every flow value.
                if (Parcelable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                        // A type that is neither Parcelable nor Serializable fails when arguments
                        // is read, not when the action is created.
                        throw UnsupportedOperationException("${CongratulationsUpdateAddressFlowEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("flow", this.flow as Serializable)
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartConfirmationAddress) return false

            // Only flow is compared, so two confirmation actions with the same flow are equal,
            // which matches hashCode.
            return flow == other.flow
        }

        override fun hashCode(): Int {
            return flow.hashCode()
        }

        override fun toString(): String {
            return "ActionStartConfirmationAddress(flow=$flow)"
        }

    }

    private class ActionStartModifyAddress(
        private val flow: CongratulationsUpdateAddressFlowEnum,
        private val paymentProvider: PaymentProvider,
        private val defaultAddressData: AddressData?,
        private val cardId: String?
    ): NavDirections {
        override val actionId = ViewIds.startModifyAddress
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                        throw UnsupportedOperationException("${CongratulationsUpdateAddressFlowEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("flow", this.flow as Serializable)
                }

                // Unlike flow and provider, address data that is neither Parcelable nor
                // Serializable is left out of the bundle silently instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(AddressData::class.java)) {
                    // A null defaultAddressData is still written, as a null value under the key.
                    result.putParcelable("default_address_data", this.defaultAddressData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressData::class.java)) {
                    result.putSerializable("default_address_data", this.defaultAddressData as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                    result.putParcelable("payment_provider", this.paymentProvider as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                        throw UnsupportedOperationException("${PaymentProvider::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("payment_provider", this.paymentProvider as Serializable)
                }

                // A null cardId is stored as a null string, so the key is always present.
                result.putString("card_id", this.cardId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartModifyAddress) return false

            if (flow != other.flow) return false
            if (paymentProvider != other.paymentProvider) return false

            if (defaultAddressData != other.defaultAddressData) return false
            if (cardId != other.cardId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flow.hashCode()
            // Each field is folded in with the factor 31, and null fields count as 0. For example,
            // flow hash 1, provider hash 2 and both optional fields null give 31*1+2=33, then
            // 33*31=1023, then 1023*31=31713.
            result = 31 * result + paymentProvider.hashCode()
            result = 31 * result + (defaultAddressData?.hashCode() ?: 0)
            result = 31 * result + (cardId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionStartModifyAddress(flow=$flow, paymentProvider=$paymentProvider, defaultAddressData=$defaultAddressData, cardId=$cardId)"
        }


    }
}
