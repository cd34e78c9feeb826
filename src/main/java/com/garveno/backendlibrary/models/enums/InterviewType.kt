/*
 * Records whether an interview is held by phone or face to face.
 */
package com.garveno.backendlibrary.models.enums

enum class InterviewType {
    BY_PHONE, FACE_TO_FACE, UNKNOWN
}
