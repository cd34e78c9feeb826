/*
 * Collects the navigation actions available from the card screen, each returned as NavDirections
 * that pair an action id with the arguments the destination reads. Callers use only the companion
 * factory; the private action classes stay hidden and differ in which id they carry and how they
 * fill the Bundle. Actions without data use ActionOnlyNavDirections. The others build a fresh
 * Bundle on each read of arguments, keyed by fixed strings such as card, cardId, scaSdkOutput,
 * shouldShowToolbar and hasBackEnabled. Each private class defines equality over the values it
 * carries.
 */
package com.garveno.paymentcardaccountmodule.fragment.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.Card
import app.resources.ViewIds
import com.garveno.daldevel.android.R
import java.io.Serializable

abstract class CardFragmentDirections {

    companion object {

        /**
         * Writes the same three argument keys as actionToPaymentMethods but targets the online
         * payment activation id from ViewIds; null strings are stored as null entries, not left
         * out.
         */
        fun actionGotoActivateOnlinePayment(scaSdkOutput: String?, cardId: String?, shouldShowToolbar: Boolean): NavDirections =
            ActivateOnlinePaymentAction(scaSdkOutput, cardId, shouldShowToolbar)

        /**
         * cardId must be non-null here and reaches the dialog under the key cardId.
         */
        fun actionGotoBlockCardDialog(cardId: String): NavDirections =
            BlockCardDialogAction(cardId)

        fun actionGotoCardTracking(card: Card): NavDirections =
            CardTrackingAction(card)


        fun actionGotoFirstStep(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionGotoFirstStep)

        fun actionGotoSecondStep(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionGotoSecondStep)

        fun actionGotoThirdStep(): NavDirections =
            ActionOnlyNavDirections(ViewIds.actionGotoThirdStep)

        /**
         * Callers that omit the flag get hasBackEnabled set to true in the arguments.
         */
        fun actionStartActivationCardFlow(hasBackEnabled: Boolean = true): NavDirections =
            StartActivationCardFlowAction(hasBackEnabled)

        fun actionStartGooglePayAuthentication(card: Card): NavDirections =
            StartGooglePayAuthenticationAction(card)

        /**
         * Shares CardAction with actionToPayslips. The data class includes actionId in equals, so
         * the two actions built with the same card still compare unequal.
         */
        fun actionToAccounts(card: Card): NavDirections =
            CardAction(R.id.actionToAccounts, card)

        fun actionToEmployees(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEmployees)

        fun actionToPayslips(card: Card): NavDirections =
            CardAction(R.id.actionToPayslips, card)

        /**
         * Passes only the id string, not the Card object, under the key cardId.
         */
        fun actionToContracts(cardId: String): NavDirections =
            CardIdAction(R.id.actionToContracts, cardId)

        fun actionToPaymentMethods(scaSdkOutput: String?, cardId: String?, shouldShowToolbar: Boolean): NavDirections =
            PaymentMethodsAction(scaSdkOutput, cardId, shouldShowToolbar)

        fun toNewCard(): NavDirections =
            ActionOnlyNavDirections(R.id.toNewCard)

        fun toShippingAddressEdit(): NavDirections =
            ActionOnlyNavDirections(R.id.toShippingAddressEdit)

        fun actionCardFragmentToContactUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionCardFragmentToContactUsFragment)

        fun actionCardFragmentToNotificationPermissionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionCardFragmentToNotificationPermissionsFragment)
    }

    /**
     * Card-carrying action whose id is supplied by the caller; as a data class it gets equals,
     * hashCode and toString over both actionId and card.
     */
    private data class CardAction(override val actionId: Int, private val card: Card) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type test runs on every read of arguments but always takes the same branch,
                // because it checks the Card class itself rather than the instance. A Parcelable
                // Card is stored with putParcelable, otherwise a Serializable one with
                // putSerializable, both under the key card.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", card as Serializable)
                } else {
                    // Reached only when Card implements neither interface. The exception comes
                    // from the arguments getter, so it appears when the directions are handed to
                    // navigation, not when they are created.
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Data class for actions that carry just a card id under a caller-chosen action id.
     */
    private data class CardIdAction(override val actionId: Int, private val cardId: String) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardId", this.cardId)
                return result
            }
    }

    /**
     * Writes the same keys as ActivateOnlinePaymentAction, but its id is fixed to the payment
     * methods action and equality comes from the data class over the three constructor values.
     */
    private data class PaymentMethodsAction(
        private val scaSdkOutput: String?,
        private val cardId: String?,
        private val shouldShowToolbar: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPaymentMethods

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("scaSdkOutput", this.scaSdkOutput)
                result.putString("cardId", this.cardId)
                result.putBoolean("shouldShowToolbar", this.shouldShowToolbar)
                return result
            }
    }

    /**
     * Same card argument handling as CardAction with a fixed id; equality and hash are written out
     * by hand and depend on card alone.
     */
    private class StartGooglePayAuthenticationAction(private val card: Card) : NavDirections {
        override val actionId: Int = ViewIds.actionStartGooglePayAuthentication

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", card as Serializable)
                } else {
                    throw UnsupportedOperationException(Card::class.java!!.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartGooglePayAuthenticationAction) return false
            if (card != other.card) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches equals, which compares only card, so equal actions always share a hash.
            return card.hashCode()
        }

        override fun toString(): String {
            return "ActionStartGooglePayAuthentication(card=$card)"
        }
    }

    /**
     * Same pattern as StartGooglePayAuthenticationAction, but bound to the card tracking id.
     */
    private class CardTrackingAction(private val card: Card) : NavDirections {
        override val actionId: Int = ViewIds.actionGotoCardTracking

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", card as Serializable)
                } else {
                    throw UnsupportedOperationException(Card::class.java!!.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardTrackingAction) return false
            if (card != other.card) return false

            return true
        }

        override fun hashCode(): Int {
            return card.hashCode()
        }

        override fun toString(): String {
            return "ActionGotoCardTracking(card=$card)"
        }
    }

    /**
     * Carries a single flag under hasBackEnabled; two instances are equal when their flags match,
     * and the hash is taken from the Boolean.
     */
    private class StartActivationCardFlowAction(private val hasBackEnabled: Boolean) : NavDirections {
        override val actionId: Int = ViewIds.actionStartActivationCardFlow

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("hasBackEnabled", hasBackEnabled)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartActivationCardFlowAction) return false
            return hasBackEnabled == other.hasBackEnabled
        }

        override fun hashCode(): Int {
            return hasBackEnabled.hashCode()
        }

        override fun toString(): String {
            return "ActionStartActivationCardFlow(hasBackEnabled=$hasBackEnabled)"
        }
    }

    /**
     * Hand-written counterpart of PaymentMethodsAction, bound to the online payment activation id
     * instead.
     */
    private class ActivateOnlinePaymentAction(
        private val scaSdkOutput: String?,
        private val cardId: String?,
        private val shouldShowToolbar: Boolean
        ) : NavDirections {
            override val actionId: Int = ViewIds.actionGotoActivateOnlinePayment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putString("scaSdkOutput", this.scaSdkOutput)
                    result.putString("cardId", this.cardId)
                    result.putBoolean("shouldShowToolbar", this.shouldShowToolbar)
                    return result
                }

            /**
             * Equal only if all three values match, where two null strings count as matching.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActivateOnlinePaymentAction) return false
                if (scaSdkOutput != other.scaSdkOutput) return false
                if (cardId != other.cardId) return false
                if (shouldShowToolbar != other.shouldShowToolbar) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines the fields with the usual 31 multiplier and treats a null string as 0.
                // For example, with both strings null and shouldShowToolbar true, result goes 0,
                // then 31*0+0 = 0, then 31*0+1231 = 1231, since true hashes to 1231 on the JVM.
                var result = scaSdkOutput?.hashCode() ?: 0
                result = 31 * result + (cardId?.hashCode() ?: 0)
                result = 31 * result + shouldShowToolbar.hashCode()
                return result
            }

            override fun toString(): String {
                return "ActionGotoActivateOnlinePayment(scaSdkOutput=$scaSdkOutput, cardId=$cardId, shouldShowToolbar=$shouldShowToolbar)"
            }
        }

        /**
         * Carries a non-null card id under cardId; equality and hash depend on that id only.
         */
        private class BlockCardDialogAction(private val cardId: String) : NavDirections {
            override val actionId: Int = ViewIds.actionGotoBlockCardDialog

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putString("cardId", this.cardId)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BlockCardDialogAction) return false
                if (cardId != other.cardId) return false
                return true
            }

            override fun hashCode(): Int {
                return cardId.hashCode()
            }

            override fun toString(): String {
                return "ActionGotoBlockCardDialog(cardId=$cardId)"
            }
        }
    }
