package adyentools

/**
 * The resultCode of an Adyen payment-method creation, grouped as the onboarding bank screen
 * handles it.
 */
sealed class PaymentResultCode {
    sealed class Final : PaymentResultCode() {
        object Authorised : Final()
        object Refused : Final()
        object Error : Final()
        object Cancelled : Final()
    }

    sealed class ActionRequired : PaymentResultCode() {
        object Redirect : ActionRequired()
        object Challenge : ActionRequired()
        object Unsupported : ActionRequired()
    }

    sealed class Pending : PaymentResultCode() {
        object Received : Pending()
        object Processing : Pending()
    }

    sealed class Failure : PaymentResultCode() {
        object Declined : Failure()
        object Expired : Failure()
        object Rejected : Failure()
    }

    sealed class Other : PaymentResultCode() {
        object Unrecognized : Other()
    }

    companion object {
        /**
         * A null code gives null; a code not listed gives Other.Unrecognized.
         */
        fun fromCode(code: String?): PaymentResultCode? = when (code) {
            null -> null
            "Authorised" -> Final.Authorised
            "Refused" -> Final.Refused
            "Error" -> Final.Error
            "Cancelled" -> Final.Cancelled
            // The screen hands a Redirect to the 3D Secure 2 component and a Challenge to the
            // redirect component.
            "IdentifyShopper", "ChallengeShopper" -> ActionRequired.Redirect
            "RedirectShopper" -> ActionRequired.Challenge
            "PresentToShopper" -> ActionRequired.Unsupported
            "Received" -> Pending.Received
            "Pending" -> Pending.Processing
            "Declined" -> Failure.Declined
            "Expired" -> Failure.Expired
            "Rejected" -> Failure.Rejected
            else -> Other.Unrecognized
        }
    }
}
