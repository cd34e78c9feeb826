/*
 * Retrofit POST that sends a PartnerRequest body to a per-call URL and suspends until a
 * PartnerResponse returns.
 */
package com.garveno.worklifeandroid.fragments.partners.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

import androidx.annotation.Keep

@Keep
interface PartnerApiService {
    @POST
    suspend fun getFilteredPartners(
        @Url url: String,
        @Body request: PartnerRequest
    ): PartnerResponse
}
