/*
 * Lists the stages of a hiring process, from SAVED to ACCEPTED or DECLINED.
 */
package com.garveno.backendlibrary.models.enums

enum class HiringProcessStatus {
    DECLINED, ACCEPTED, PENDING, SAVED, DISCUSSED, UNKNOWN
}
