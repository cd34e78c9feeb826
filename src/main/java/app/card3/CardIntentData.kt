/*
 * Carries cardholder name, email and card details; cardNumber, cvc and clientSecret simply return
 * number, cvv and secret under other names.
 */
package app.card3

data class CardIntentData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvv: String,
    val secret: String
) {
    // The names the onboarding bank screen reads
    val cardNumber: String get() = number
    val cvc: String get() = cvv
    val clientSecret: String get() = secret
}
