/*
 * Request body carrying one applicant id under the key applicant_id.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.SerializedName

class EmployerBookApplicantSender (
        @SerializedName("applicant_id")
        var applicantId : Int)
