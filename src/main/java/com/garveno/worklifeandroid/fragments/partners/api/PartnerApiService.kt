package com.garveno.worklifeandroid.fragments.partners.api

import Yn.a_2
import Yn.o_2
import Yn.y_2

import androidx.annotation.Keep

@Keep
interface PartnerApiService {
    @o_2
    suspend fun getFilteredPartners(
        @y_2 url: String,
        @a_2 request: PartnerRequest
    ): PartnerResponse
}
