/*
 * Defines an abstract Parcelable advertisement that exposes its applicant, experiences, graded
 * services and optional experience amount.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.ExperienceAmount

abstract class ApplicantAd : Advertisement(), Parcelable {
    abstract val applicant: Applicant
    abstract val experiences: List<Experience>
    abstract val services: List<ServiceGrade>
    abstract val experienceAmount: ExperienceAmount?
}
