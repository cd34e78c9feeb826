package com.garveno.backendlibrary.models

import android.os.Parcelable

/**
 * Contains the detail informations about a reservation
 */
abstract class ReservationDetail(
    val id: Int,
    val regular: Boolean,
    val numberOfUnits: Double?
) : Parcelable
