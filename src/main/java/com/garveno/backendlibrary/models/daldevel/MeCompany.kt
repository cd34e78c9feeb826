/*
 * Holds the signed-in user's current company, with the employee record there, and parcels it field
 * by field. writeToParcel and the Parcel constructor must keep the same order of the ten fields.
 * Nullable strings go through writeString and readString unchanged, the employee and the payment
 * method config use their own Parcelable code, and the provider travels as its constant name.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

/**
 * The company the signed-in user currently works for, with the employee record there.
 */
data class MeCompany(
    val companyId: String?,
    val companyName: String?,
    val motherCompany: String?,
    val employeeId: String?,
    val personalNumber: String?,
    val employee: Employee?,
    val logoUrl: String?,
    val paymentProvider: PaymentProvider?,
    val paymentMethodConfig: PaymentMethodConfig?,
    val companyPublicId: String?,
) : Parcelable {

    /**
     * The user is an employee of this company.
     */
    fun isDaldevel(): Boolean = employeeId != null

    /**
     * The company belongs to a group.
     */
    fun isDaldevelCorp(): Boolean = motherCompany != null

    /**
     * The payment provider, under the name the card account and onboarding bank screens read.
     */
    val provider: PaymentProvider?
        get() = paymentProvider

    /**
     * Reads in writeToParcel's order. A null provider name gives a null provider, while a name
     * matching no PaymentProvider constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Employee::class.java.classLoader),
        parcel.readString(),
        parcel.readString()?.let { PaymentProvider.valueOf(it) },
        parcel.readParcelable(PaymentMethodConfig::class.java.classLoader),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(motherCompany)
        parcel.writeString(employeeId)
        parcel.writeString(personalNumber)
        // A null employee is written as null and read back as null by readParcelable.
        parcel.writeParcelable(employee, flags)
        parcel.writeString(logoUrl)
        // A null provider writes a null string, which the constructor turns back into null.
        parcel.writeString(paymentProvider?.name)
        parcel.writeParcelable(paymentMethodConfig, flags)
        parcel.writeString(companyPublicId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeCompany> = object : Parcelable.Creator<MeCompany> {
            override fun createFromParcel(parcel: Parcel): MeCompany = MeCompany(parcel)

            override fun newArray(size: Int): Array<MeCompany?> = arrayOfNulls(size)
        }
    }
}
