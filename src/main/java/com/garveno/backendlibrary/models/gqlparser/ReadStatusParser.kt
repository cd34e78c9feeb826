/*
 * Serializes ReadStatus to the generated ReadStatusEnum for requests. UNREAD and READ map
 * directly, and null or any other value becomes UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ReadStatus

import app.model.ReadStatusEnum

object ReadStatusParser {

    fun serialize(status: ReadStatus?): ReadStatusEnum {
        return when (status) {
            ReadStatus.UNREAD -> ReadStatusEnum.UNREAD
            ReadStatus.READ -> ReadStatusEnum.READ
            else -> ReadStatusEnum.UNKNOWN__
        }
    }
}
