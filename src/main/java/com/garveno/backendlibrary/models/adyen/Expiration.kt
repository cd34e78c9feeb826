/*
 * Card expiry month and year, kept as strings exactly as given.
 */
package com.garveno.backendlibrary.models.adyen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Expiration(
    val month: String,
    val year: String
) : Parcelable
