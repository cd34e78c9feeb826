/*
 * Declares what an employer's ad adds on top of Advertisement: application and applicant counts,
 * interviews, discussions, contactedAd integers and time slots. Subclasses supply all of these.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable

/**
 * Represent an employer's ad
 */
abstract class EmployerAd : Advertisement(), Parcelable {
    abstract val jobApplicationCount: Int
    abstract val applicantPendingCount: Int
    abstract val applicantSavedCount: Int
    abstract val interviews: List<Interview>
    abstract val discussions: List<Discussion>
    abstract val contactedAd: List<Int>
    abstract val timeSlots: List<TimeSlot>
}
