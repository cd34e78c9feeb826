/*
 * Builds Interview values singly, in lists, or wrapped in CursorElement. None of these bodies
 * reads its input. Each Interview gets id 0 and the current time as lastTime, and its type,
 * status, place and ads come from the other parsers called with null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.Interview
import fragments.GraphqlInterview
import org.joda.time.DateTime
import queries.ApplicantAdDetails
import addetails.GqlAdDetails
import queries.GqlInterview
import cursors.GqlApplicantAd
import cursors.GqlInterviewCursor

object InterviewParser {

  /**
   * A null list gives an empty list. Each element goes through the private GraphqlInterview
   * overload, because that overload is the best match for the element type.
   */
  fun parseList(interviews: List<GraphqlInterview>?): List<Interview> {
    return interviews?.map { parse(it) }?.toList() ?: emptyList()
  }

  fun parseCursorList(itws: List<GqlInterviewCursor>?): List<CursorElement<Interview>> {
    return itws?.map { parseCursor(it) }?.toList() ?: emptyList()
  }

  /**
   * Sets a fixed cursor and a null employerAd. The null as GqlApplicantAd? cast picks which
   * ApplicantAdParser.parse overload runs.
   */
  fun parseCursor(itw: GqlInterviewCursor?): CursorElement<Interview> {
    return CursorElement(
      cursor = "",
      value = Interview(
        id = 0,
        type = InterviewTypeParser.parse(null),
        status = InterviewStatusParser.parse(null),
        lastTime = DateTime.now(),
        place = AddressParser.parse(null),
        employerAd = null,
        applicantAd =
        ApplicantAdParser.parse(null as GqlApplicantAd?),
      )
    )
  }

  /**
   * The casts on null select the ApplicantAdDetails and GqlAdDetails overloads of the ad parsers.
   */
  fun parse(itw: GqlInterview?): Interview {
    return Interview(
      id = 0,
      type = InterviewTypeParser.parse(null),
      status = InterviewStatusParser.parse(null),
      lastTime = DateTime.now(),
      place = AddressParser.parse(null),
      applicantAd =
      ApplicantAdParser.parse(null as ApplicantAdDetails?),
      employerAd =
      EmployerAdParser.parse(null as GqlAdDetails?),
    )
  }

  private fun parse(itw: GraphqlInterview?): Interview {
    // The same defaults as the GqlInterview overload.
    return parse(null as GqlInterview?)
  }
}
