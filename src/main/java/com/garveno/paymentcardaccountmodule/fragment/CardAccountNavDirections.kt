/*
 * Builds the navigation actions of the card account screen. The simple actions carry no arguments.
 * Adding a card carries either an autoStart flag or the card itself, and that Bundle is built anew
 * each time arguments is read.
 */
package com.garveno.paymentcardaccountmodule.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.daldevel.android.R
import com.garveno.paymentcardaccountmodule.fragment.card.CardFragmentDirections
import java.io.Serializable

/**
 * Actions of the card account screen. The Adyen result opens the online payment activation, the
 * same action as the card screen's.
 */
class CardAccountNavDirections private constructor() {
    private data class ActionAddCard(private val autoStart: Boolean) : NavDirections {
        override val actionId: Int = R.id.actionAddCard

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("autoStart", autoStart)
            }
    }

    private data class ActionAddCardWithCard(private val card: Card) : NavDirections {
        override val actionId: Int = R.id.actionAddCardWithCard

        override val arguments: Bundle
            get() = Bundle().apply {
                // The card is stored as a Parcelable if its class is one, else as a Serializable;
                // the check is on the class, so it gives the same answer for every card.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    putParcelable("card", card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    putSerializable("card", card as Serializable)
                } else {
                    // A Card class that is neither throws when arguments is read, not when the
                    // action is created.
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        fun contactUs(): NavDirections = ActionOnlyNavDirections(R.id.actionContactUs)

        fun help(): NavDirections = ActionOnlyNavDirections(R.id.actionHelp)

        fun cardDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionCardDetails)

        fun addCard(autoStart: Boolean): NavDirections = ActionAddCard(autoStart)

        fun addCardWithCard(card: Card): NavDirections = ActionAddCardWithCard(card)

        /**
         * The SCA output and card id may be null; they are passed on unchanged, together with the
         * toolbar flag.
         */
        fun adyenResult(scaSdkOutput: String?, cardId: String?, shouldShowToolbar: Boolean): NavDirections =
            CardFragmentDirections.actionGotoActivateOnlinePayment(scaSdkOutput, cardId, shouldShowToolbar)
    }
}
