/*
 * Converts interview types both ways between InterviewType and the GraphQL InterviewType2.
 * BY_PHONE and FACE_TO_FACE pair by name. Null or any other value becomes UNKNOWN__ when
 * serializing and UNKNOWN when parsing.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.InterviewType2
import com.garveno.backendlibrary.models.enums.InterviewType

object InterviewTypeParser {

  fun serialize(type: InterviewType?): InterviewType2 {
    return when (type) {
      InterviewType.BY_PHONE -> InterviewType2.BY_PHONE
      InterviewType.FACE_TO_FACE -> InterviewType2.FACE_TO_FACE
      else -> InterviewType2.UNKNOWN__
    }
  }

  fun parse(type: InterviewType2?): InterviewType {
    return when (type) {
      InterviewType2.BY_PHONE -> InterviewType.BY_PHONE
      InterviewType2.FACE_TO_FACE -> InterviewType.FACE_TO_FACE
      else -> InterviewType.UNKNOWN
    }
  }
}
