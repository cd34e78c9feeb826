/*
 * Holds eleven Rate amounts that make up a reservation's cost breakdown and lets Android pass them
 * between components through a Parcel. The Parcel constructor reads each Rate through Rate.CREATOR
 * in declaration order. writeToParcel writes them in that same order, so unparceling works only
 * while both sequences match. CREATOR connects both paths to the framework.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains the reservation calculation costs details
 */
data class ReservationCost(
    val totalEffective: Rate,
    val helpsTotalAmount: Rate,
    val contributionsDeductionsTotalAmount: Rate,
    val employerContributionsAmount: Rate,
    val employeeContributionsAmount: Rate,
    val taxCredit: Rate,
    val toPayTotal: Rate,
    val employerCostBeforeHelpsPerUnit: Rate,
    val employerAfterHelpsCostPerUnit: Rate,
    val applicantSalaryPerUnit: Rate,
    val commissionPerUnit: Rate
) : Parcelable {
    /**
     * Reading is positional: the n-th Rate read fills the n-th parameter, so adding or reordering
     * a property needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel),
        Rate.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each Rate writes itself inline with no null marker, because every property is non-null; this
     * order must mirror the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalEffective.writeToParcel(parcel, flags)
        helpsTotalAmount.writeToParcel(parcel, flags)
        contributionsDeductionsTotalAmount.writeToParcel(parcel, flags)
        employerContributionsAmount.writeToParcel(parcel, flags)
        employeeContributionsAmount.writeToParcel(parcel, flags)
        taxCredit.writeToParcel(parcel, flags)
        toPayTotal.writeToParcel(parcel, flags)
        employerCostBeforeHelpsPerUnit.writeToParcel(parcel, flags)
        employerAfterHelpsCostPerUnit.writeToParcel(parcel, flags)
        applicantSalaryPerUnit.writeToParcel(parcel, flags)
        commissionPerUnit.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationCost> {
            override fun createFromParcel(parcel: Parcel) = ReservationCost(parcel)

            // Returns a null-filled array of the requested size, which the framework then
            // populates.
            override fun newArray(size: Int): Array<ReservationCost?> = arrayOfNulls(size)
        }
    }
}
