/*
 * Pairs a sitter ad and a job application into one ApplicantAdJobApplication, giving each half to
 * its own parser. Either argument may be null and is passed on unchanged.
 */
package com.garveno.backendlibrary.models.gqlparser

import jobapplication.GraphqlJobApplication
import com.garveno.backendlibrary.models.ApplicantAdJobApplication
import fragments.GraphqlSitterAdQuery

internal object SitterAdJobApplicationParser {
    fun parse(sitterAd: GraphqlSitterAdQuery?, jobApplication: GraphqlJobApplication?): ApplicantAdJobApplication {
        return ApplicantAdJobApplication(
            ad = ApplicantAdParser.parseSpecific(sitterAd),
            jobApplication = JobApplicationParser.parse(jobApplication)
        )
    }
}
