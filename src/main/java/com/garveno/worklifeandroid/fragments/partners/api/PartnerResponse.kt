/*
 * Decoded result of getFilteredPartners: a success flag plus the returned Partner list.
 */
package com.garveno.worklifeandroid.fragments.partners.api

import androidx.annotation.Keep

import com.garveno.worklifeandroid.fragments.partners.Partner

@Keep
data class PartnerResponse(
    val success: Boolean,
    val partners: List<Partner>
)
