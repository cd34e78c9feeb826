/*
 * Abstract parcelable base exposing an id, employer and applicant ads, a message and an optional
 * discussion.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable

abstract class HiringProcess : Parcelable {
    abstract val id: Int
    abstract val employerAd: EmployerAd
    abstract val applicantAd: ApplicantAd
    abstract val message: String
    abstract val discussion: Discussion?
}
