/*
 * Request body for getFilteredPartners, carrying the list of tags sent in the POST.
 */
package com.garveno.worklifeandroid.fragments.partners.api

import androidx.annotation.Keep

@Keep
data class PartnerRequest(
    val tags: List<String>
)
