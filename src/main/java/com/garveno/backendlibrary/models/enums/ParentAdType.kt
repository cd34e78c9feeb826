/*
 * Plain enum of parent ad categories, including an UNKNOWN member.
 */
package com.garveno.backendlibrary.models.enums

enum class ParentAdType {
    AFTER_SCHOOL, FULL_TIME, OCCASIONAL, CHILDMINDER, SHARE_CARE, EMERGENCY, UNKNOWN
}
