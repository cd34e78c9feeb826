/*
 * Maps hiring-process statuses both ways between the GraphQL enum HiringProcessStatus2 and the app
 * enum HiringProcessStatus. SAVED, PENDING, DECLINED, ACCEPTED and DISCUSSED pair by name, and any
 * other value falls to the unknown value of the target side.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.HiringProcessStatus2
import com.garveno.backendlibrary.models.enums.HiringProcessStatus

object HiringProcessStatusParser {

  /**
   * Any GraphQL value outside the five named states, UNKNOWN__ included, becomes
   * HiringProcessStatus.UNKNOWN.
   */
  fun parse(value: HiringProcessStatus2): HiringProcessStatus {
    return when (value) {
      HiringProcessStatus2.SAVED -> HiringProcessStatus.SAVED
      HiringProcessStatus2.PENDING -> HiringProcessStatus.PENDING
      HiringProcessStatus2.DECLINED -> HiringProcessStatus.DECLINED
      HiringProcessStatus2.ACCEPTED -> HiringProcessStatus.ACCEPTED
      HiringProcessStatus2.DISCUSSED -> HiringProcessStatus.DISCUSSED

      else -> HiringProcessStatus.UNKNOWN
    }
  }

  /**
   * HiringProcessStatus.UNKNOWN goes through the else branch and becomes UNKNOWN__, so PENDING
   * survives a parse-then-serialize round trip but UNKNOWN does not come back as a named state.
   */
  fun serialize(value: HiringProcessStatus): HiringProcessStatus2 {
    return when (value) {
      HiringProcessStatus.SAVED -> HiringProcessStatus2.SAVED
      HiringProcessStatus.PENDING -> HiringProcessStatus2.PENDING
      HiringProcessStatus.DECLINED -> HiringProcessStatus2.DECLINED
      HiringProcessStatus.ACCEPTED -> HiringProcessStatus2.ACCEPTED
      HiringProcessStatus.DISCUSSED -> HiringProcessStatus2.DISCUSSED
      else -> HiringProcessStatus2.UNKNOWN__

    }
  }
}
