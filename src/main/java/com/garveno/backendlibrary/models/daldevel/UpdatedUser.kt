/*
 * Carries four nullable user fields: first and last name, email and phone number.
 */
package com.garveno.backendlibrary.models.daldevel

data class UpdatedUser(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?
)
