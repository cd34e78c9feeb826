package com.garveno.backendlibrary.network.apiRest.model

import za.c_2

/**
 * applicantId is a non-nullable Int that can be changed after construction.
 */
class EmployerBookApplicantSender (
        @c_2("applicant_id")
        var applicantId : Int)
