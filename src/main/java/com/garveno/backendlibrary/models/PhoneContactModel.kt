/*
 * Mutable record of one contact: an int id plus nullable name, phone number, email and photo URI.
 */
package com.garveno.backendlibrary.models

data class PhoneContactModel(
        var contactId: Int,
        var displayName: String?,
        var phoneNumber: String?,
        var email: String? = null,
        var photoUri: String? = null
)
