package app.feature.checks

import android.content.Context
import androidx.fragment.app.Fragment
import app.config.ConfigHolder
import com.stripe.android.model.c_2
import com.stripe.android.model.o_2
import com.stripe.android.model.p_2
import pb.Q_2
import pb.k_2
import pb.q_2

object StripePaymentLauncher {

    /**
     * Card details are passed on unchecked, together with the billing name and email. The
     * publishable key is read from ConfigHolder on each call, so resetting the config changes the
     * key used.
     */
    fun startCardPayment(fragment: Fragment, context: Context, fullName: String, email: String, number: String, expMonth: Int, expYear: Int, cvc: String, clientSecret: String) {
        val config = ConfigHolder.get()
        val confirmParams = c_2.h.c(p_2.u.d(p_2.c_2.a_2().e(number).c(expMonth).d(expYear).b(cvc).a(), o_2.e_2(null, email, fullName)), clientSecret)
        val param = Q_2(context, config.publishableKey)
        param.i(fragment, confirmParams)
    }

    /**
     * The same flow as a card payment, with the IBAN in place of the card fields.
     */
    fun startIbanPayment(fragment: Fragment, context: Context, fullName: String, email: String, iban: String, clientSecret: String) {
        val config = ConfigHolder.get()
        val confirmParams = c_2.h.c(p_2.u.e(p_2.k_2(iban), o_2.e_2(null, email, fullName)), clientSecret)
        val param = Q_2(context, config.publishableKey)
        param.i(fragment, confirmParams)
    }

    /**
     * The outcome is delivered through listener, not returned.
     */
    fun confirmCardVerification(context: Context, cardId: String, verificationId: String, userOneTimeCode: String, keyProvider: k_2, listener: q_2.c_2) {
        val config = ConfigHolder.get()
        val confirmation = q_2.h.d(context, config.publishableKey, null, keyProvider)
        confirmation.l(cardId, verificationId, userOneTimeCode, listener)
    }

    /**
     * Match on code, the lowercase string; the enum names differ from it in case.
     */
    enum class PaymentErrorCode(val code: String) {
        PAYMENT_METHOD_NOT_AVAILABLE("payment_method_not_available"),
        PROCESSING_ERROR("processing_error"),
        INVALID_BANK_ACCOUNT_IBAN("invalid_bank_account_iban"),
        INVALID_OWNER_NAME("invalid_owner_name")
    }

    enum class CardErrorCode(val code: String) {
        INCORRECT_NUMBER("incorrect_number")
    }
}
