package com.garveno.backendlibrary.models

import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.Service

/**
 * Threadable is the summary description about the object you can attach to a message.
 * This object implements the Parcelable interface.
 *
 * @see Reservation is an object that implements Threadable
 */
interface Threadable : Parcelable {

    /** The ID */
    val id: Int

    /** A [Service] object */
    val service: Service

    /** An [Applicant] object */
    val applicant: Applicant

    /** An [Employer] object */
    val employer: Employer
}
