/*
 * Gives thread elements a common shape, so Thread can hold any kind and parcel it through
 * writeParcelable without knowing the concrete class.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import com.garveno.backendlibrary.models.enums.ThreadElementType

import org.joda.time.DateTime

abstract class ThreadElement : Parcelable {
    abstract val id: Int
    abstract val type: ThreadElementType
    abstract val createdAt: DateTime
    abstract val createdBy: User
    abstract val preview: String?
    abstract val status: ThreadElementStatus
    abstract val threadable: Threadable?
}
