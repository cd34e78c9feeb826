/*
 * Parses the GraphQL InterviewStatus2 into the app's InterviewStatus. The eight states from
 * REQUESTED to INCONCLUSIVE map by name. Null or any other value becomes UNKNOWN, so the result is
 * never null.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.InterviewStatus2
import com.garveno.backendlibrary.models.enums.InterviewStatus

object InterviewStatusParser {

  fun parse(status: InterviewStatus2?): InterviewStatus {
    return when (status) {
      InterviewStatus2.REQUESTED -> InterviewStatus.REQUESTED
      InterviewStatus2.PLANNED -> InterviewStatus.PLANNED
      InterviewStatus2.COMPLETED -> InterviewStatus.COMPLETED
      InterviewStatus2.CANCELED -> InterviewStatus.CANCELED
      InterviewStatus2.REFUSED -> InterviewStatus.REFUSED
      InterviewStatus2.WAITING_PREMIUM -> InterviewStatus.WAITING_PREMIUM
      InterviewStatus2.EXPIRED -> InterviewStatus.EXPIRED
      InterviewStatus2.INCONCLUSIVE -> InterviewStatus.INCONCLUSIVE
      else -> InterviewStatus.UNKNOWN
    }
  }
}
