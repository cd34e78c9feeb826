/*
 * Grade payload: general_grade and content are required, and every other score defaults to null
 * when omitted.
 */
package com.garveno.backendlibrary.network.apiRest.model

data class GradeSender(
    val general_grade: Float,
    val content: String,
    val serious_grade: Int? = null,
    val dynamism_grade: Int? = null,
    val contact_grade: Int? = null,
    val punctuality_grade: Int? = null,
    val frequency_hire: Int? = null,
    val contact_date: String? = null
)
