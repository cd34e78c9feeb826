/*
 * Confirms Stripe SetupIntents for a card or a SEPA debit IBAN and retrieves an issued card's PIN,
 * all with the publishable key from ConfigHolder. Each call builds a new Stripe client. The
 * confirmation outcome reaches the given Fragment through the Stripe SDK, not through a return
 * value. The enums hold Stripe error code and type strings that callers compare with results.
 * confirmSepaSetup, confirmCardSetup and BankAccountErrorCode are other names for existing
 * members.
 */
package app.feature.checks

import android.content.Context
import androidx.fragment.app.Fragment
import app.config.ConfigHolder
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.Stripe
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.IssuingCardPinService

object StripePaymentLauncher {

    fun startCardPayment(fragment: Fragment, context: Context, fullName: String, email: String, number: String, expMonth: Int, expYear: Int, cvc: String, clientSecret: String) {
        val config = ConfigHolder.get()
        // The billing details carry only email and name, with no address. The number, expiry and
        // CVC go to Stripe exactly as passed, with no local checks here.
        val confirmParams = ConfirmSetupIntentParams.create(PaymentMethodCreateParams.create(PaymentMethodCreateParams.Card.Builder().setNumber(number).setExpiryMonth(expMonth).setExpiryYear(expYear).setCvc(cvc).build(), PaymentMethod.BillingDetails(null, email, fullName)), clientSecret)
        val param = Stripe(context, config.publishableKey)
        param.confirmSetupIntent(fragment, confirmParams)
    }

    fun startIbanPayment(fragment: Fragment, context: Context, fullName: String, email: String, iban: String, clientSecret: String) {
        val config = ConfigHolder.get()
        // The IBAN goes to SepaDebit as given, with the same billing details as the card path.
        val confirmParams = ConfirmSetupIntentParams.create(PaymentMethodCreateParams.create(PaymentMethodCreateParams.SepaDebit(iban), PaymentMethod.BillingDetails(null, email, fullName)), clientSecret)
        val param = Stripe(context, config.publishableKey)
        param.confirmSetupIntent(fragment, confirmParams)
    }

    // The add-IBAN screen's name for the IBAN confirmation
    fun confirmSepaSetup(fragment: Fragment, context: Context, fullName: String, email: String, iban: String, clientSecret: String) =
        startIbanPayment(fragment, context, fullName, email, iban, clientSecret)

    /**
     * Retrieves a card PIN rather than confirming anything: keyProvider supplies the ephemeral
     * key, and listener receives the PIN or the error.
     */
    fun confirmCardVerification(context: Context, cardId: String, verificationId: String, userOneTimeCode: String, keyProvider: EphemeralKeyProvider, listener: IssuingCardPinService.IssuingCardPinRetrievalListener) {
        val config = ConfigHolder.get()
        val confirmation = IssuingCardPinService.create(context, config.publishableKey, null, keyProvider)
        confirmation.retrievePin(cardId, verificationId, userOneTimeCode, listener)
    }

    /**
     * Stripe error code strings, which are compared through code rather than the enum name.
     */
    enum class PaymentErrorCode(val code: String) {
        PAYMENT_METHOD_NOT_AVAILABLE("payment_method_not_available"),
        PROCESSING_ERROR("processing_error"),
        INVALID_BANK_ACCOUNT_IBAN("invalid_bank_account_iban"),
        INVALID_OWNER_NAME("invalid_owner_name")
    }

    enum class ErrorType(val type: String) {
        /**
         * Taken from the SDK's InvalidRequestError code, so it stays the same string the library
         * uses.
         */
        INVALID_REQUEST_ERROR(PaymentIntent.Error.Type.InvalidRequestError.code)
    }

    enum class CardErrorCode(val code: String) {
        /**
         * The code Stripe returns when it rejects a card number.
         */
        INCORRECT_NUMBER("incorrect_number")
    }

    // The names the onboarding bank screen uses
    typealias BankAccountErrorCode = PaymentErrorCode

    /**
     * Does the same as startCardPayment.
     */
    fun confirmCardSetup(fragment: Fragment, context: Context, fullName: String, email: String, number: String, expMonth: Int, expYear: Int, cvc: String, clientSecret: String) =
        startCardPayment(fragment, context, fullName, email, number, expMonth, expYear, cvc, clientSecret)
}
