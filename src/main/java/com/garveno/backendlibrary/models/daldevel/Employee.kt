/*
 * Holds one employee record with feature checks and flattens it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same encodings, because the parcel carries no field names. The nullable lists and the status
 * enum are preceded by an int marker: 0 for null, 1 for present. The reader checks that marker
 * before reading anything more.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class Employee(
    val id: String?,
    val companyId: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val personalNumber: String?,
    val suspendOn: DateTime?,
    @Deprecated("Deprecated")
    val card: Card?,
    val cards: List<Card>?,
    var activeFeatures: List<Feature>?,
    val company: EmployeeCompany?,
    val status: EmployeeStatus?,
    val pauseRange: DateRange?,
    val address: EmployeeAddress?
) : Parcelable {
    /**
     * Each feature check returns false when activeFeatures is null, as well as when the feature is
     * absent.
     */
    fun isFeatureBsiActive() = activeFeatures?.contains(Feature.REWARD_STATEMENT) ?: false
    fun isFeatureDiscoverBenefitsActive() = activeFeatures?.contains(Feature.DISCOVER_BENEFITS) ?: false
    fun isFeatureExpenseActive() = activeFeatures?.contains(Feature.EXPENSES) ?: false
    fun isFeaturePartnersActive() = activeFeatures?.contains(Feature.PARTNERS) ?: false
    fun isFeatureRecomputeActive() = activeFeatures?.contains(Feature.RECOMPUTE) ?: false
    fun isFeatureDaldevelServicesActive() = activeFeatures?.contains(Feature.DALDEVEL_SERVICES) ?: false

    companion object CREATOR : Parcelable.Creator<Employee> {

        /**
         * Reads in exactly the order writeToParcel writes. A list is read only after a nonzero
         * marker, then its size, then that many elements.
         */
        override fun createFromParcel(parcel: Parcel) = Employee(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readParcelable(Employee::class.java.classLoader),
            if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { parcel.readParcelable(Employee::class.java.classLoader) as Card },
            if (parcel.readInt() == 0) null
            else MutableList(parcel.readInt()) { Feature.valueOf(parcel.readString()!!) },
            parcel.readParcelable(Employee::class.java.classLoader),
            if (parcel.readInt() == 0) null
            else EmployeeStatus.valueOf(parcel.readString()!!),
            parcel.readParcelable(Employee::class.java.classLoader),
            parcel.readParcelable(Employee::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Employee?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(personalNumber)
        // suspendOn is written through Java serialization, not as a parcelable.
        parcel.writeSerializable(suspendOn)
        // The deprecated single card is still written because createFromParcel reads a card in
        // this slot.
        parcel.writeParcelable(card, flags)
        // For two cards this writes 1, 2, then each card; for null it writes only 0.
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                parcel.writeParcelable(card, flags)
            }
        }
        if (activeFeatures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // activeFeatures is a var, so it is re-read with !! instead of being smart-cast.
            // Features are written as enum names and read back through valueOf, which throws for a
            // name Feature does not define.
            parcel.writeInt(activeFeatures!!.size)
            for (feature in activeFeatures!!) {
                parcel.writeString(feature.name)
            }
        }
        parcel.writeParcelable(company, flags)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeParcelable(pauseRange, flags)
        parcel.writeParcelable(address, flags)
    }
}
