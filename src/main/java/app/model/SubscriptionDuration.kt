package app.model

/**
 * The subscription duration enum under the name the user profile's subscription type uses; its
 * adapter reads SubscriptionDuration2.
 */
typealias SubscriptionDuration = SubscriptionDuration2
