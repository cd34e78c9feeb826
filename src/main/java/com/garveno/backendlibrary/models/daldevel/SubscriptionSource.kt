/*
 * Sources a subscription can come from, parcelled by name in SubscriptionDataInput.
 */
package com.garveno.backendlibrary.models.daldevel

enum class SubscriptionSource {
    IDFM, UNKNOWN
}
