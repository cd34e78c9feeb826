/*
 * Groups four nullable values about the logged-in user's bookings, premium subscription duration
 * and company.
 */
package com.garveno.backendlibrary.models

data class SavedLoggedUserAnalyticsProperties(
    var loggedUserHasActiveBookings: Boolean?,
    var loggedUserPremiumSubscriptionDuration: Int?,
    var loggedUserCompanyId: Int?,
    var loggedUserCompanyName: String?
)
