// Stands in for the Adyen Authentication SDK's AvailabilityResult (com.adyen.authentication, served
// by no registry here).
package com.adyen.authentication

sealed class AvailabilityResult {

    data class Available(val sdkOutput: String) : AvailabilityResult()

    object Unavailable : AvailabilityResult()
}
