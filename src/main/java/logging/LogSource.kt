package logging

/**
 * Where a logged error comes from.
 */
enum class LogSource {
    STRIPE_IBAN
}
