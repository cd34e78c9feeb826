package app.money

/**
 * The rate fragment under the name the user profile's transaction price uses; RateParser reads it.
 */
typealias Rate = Rate2
