/*
 * Maps Adyen resultCode strings to singleton objects grouped into five sealed families. Callers
 * can then branch on a family with exhaustive when expressions instead of comparing strings.
 * fromString does the conversion from the raw text.
 */
package adyen

/**
 * The resultCode of an Adyen payment or payment-method creation, grouped by what the app does with it.
 */
sealed class AdyenResultCode {
    sealed class Final : AdyenResultCode() {
        object Authorised : Final()
        object Refused : Final()
        object Error : Final()
        object Cancelled : Final()
    }

    sealed class ActionRequired : AdyenResultCode() {
        /**
         * fromString maps both "IdentifyShopper" and "ChallengeShopper" to this object, so the two
         * strings can't be told apart afterwards.
         */
        object IdentifyShopper : ActionRequired()
        object RedirectShopper : ActionRequired()
        object PresentToShopper : ActionRequired()
    }

    sealed class InProgress : AdyenResultCode() {
        object Pending : InProgress()
        object Received : InProgress()
    }

    sealed class Intermediate : AdyenResultCode() {
        object AuthenticationFinished : Intermediate()
        object AuthenticationNotRequired : Intermediate()
        object PartiallyAuthorised : Intermediate()
    }

    sealed class Other : AdyenResultCode() {
        object Unknown : Other()
    }

    companion object {
        /**
         * A null code gives null; a code the app does not know gives Other.Unknown.
         */
        fun fromString(resultCode: String?): AdyenResultCode? = when (resultCode) {
            // null stays null, so callers can tell a missing code from an unrecognised one, which
            // becomes Other.Unknown. Matching is case-sensitive: "authorised" gives Unknown.
            null -> null
            "Authorised" -> Final.Authorised
            "Refused" -> Final.Refused
            "Error" -> Final.Error
            "Cancelled" -> Final.Cancelled
            "IdentifyShopper", "ChallengeShopper" -> ActionRequired.IdentifyShopper
            "RedirectShopper" -> ActionRequired.RedirectShopper
            "PresentToShopper" -> ActionRequired.PresentToShopper
            "Pending" -> InProgress.Pending
            "Received" -> InProgress.Received
            "AuthenticationFinished" -> Intermediate.AuthenticationFinished
            "AuthenticationNotRequired" -> Intermediate.AuthenticationNotRequired
            "PartiallyAuthorised" -> Intermediate.PartiallyAuthorised
            else -> Other.Unknown
        }
    }
}
