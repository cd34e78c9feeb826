/*
 * Converts a hiring-process offer to a JobOffer; its one method throws NullPointerException on
 * every call.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.JobOffer
import fragments.HiringProcess

internal object JobOfferParser {

    fun parse(offer: HiringProcess, jobOffer: HiringProcess.Offer): JobOffer =
        throw NullPointerException()
}
