/*
 * Declares the common shape of an advertisement as an abstract Parcelable base, and subclasses
 * supply every property and the parcel methods. Method, address, user and status may be null,
 * while availabilityRequests is never null.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

abstract class Advertisement : Parcelable {
    abstract val id: Int
    abstract val title: String
    abstract val associatedService: Service
    abstract val createdAt: DateTime
    abstract val content: String
    abstract val method: AdMethod?
    abstract val address: Address?
    abstract val user: User?

    abstract val status: AdStatus?

    abstract val availabilityRequests: List<AvailabilityRequest>
}
