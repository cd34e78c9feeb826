package app.model

/**
 * The payment system enum under the name the user profile's transactions use.
 */
typealias PaymentSystem = PaymentSystem2
