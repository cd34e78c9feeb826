/*
 * Holds one social welfare declaration as a Parcelable: its statuses, compensation amounts,
 * period, unit count, salary, payment summary and whtAmount. The parcel holds values by position
 * only, with no field names. So writeToParcel and the Parcel constructor must list the fields in
 * exactly the same sequence, or every later read shifts. Nested Money and payment summary objects
 * write themselves inline and are rebuilt through their own CREATORs.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus
import com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus
import org.joda.time.DateTime

data class CesuDeclaration(
    override val id: Int,
    override val name: String,
    override val comments: String?,
    override val adminStatus: SocialWelfareAdminStatus,
    override val employerStatus: SocialWelfareEmployerStatus,
    override val employerActionAt: DateTime,
    override val paidLeave: Double,
    override val salarySupplements: Money,
    override val severanceAllowance: Money,
    override val paidLeaveCompensation: Money,
    override val lieuOfNoticeCompensation: Money,
    override val dismissalCompensation: Money,
    override val conventionalBreakageCompensation: Money,
    override val transportAllowance: Money,
    override val kilometricAllowance: Money,
    override val startDate: DateTime,
    override val endDate: DateTime,
    override val nbOfUnits: Double,
    override val lastAdjustmentDate: DateTime?,
    override val monthlySalary: Money,
    override val paymentSummary: DeclarationBookingPaymentSummary,
    override val whtAmount: Money,
) : SocialWelfareDeclarationInterface(), Parcelable {
    /**
     * The !! on name and the status strings throws if those slots hold null. valueOf throws for a
     * name the enum lacks. The non-null DateTime casts fail on null, and only lastAdjustmentDate
     * accepts one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        SocialWelfareAdminStatus.valueOf(parcel.readString()!!),
        SocialWelfareEmployerStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as DateTime,
        parcel.readDouble(),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime,
        parcel.readDouble(),
        parcel.readSerializable() as DateTime?,
        Money.CREATOR.createFromParcel(parcel),
        DeclarationBookingPaymentSummary.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(comments)
        // Enums are stored by name, not by ordinal. Reordering enum constants keeps parcels
        // decodable, but renaming one breaks valueOf on read.
        parcel.writeString(adminStatus.name)
        parcel.writeString(employerStatus.name)
        parcel.writeSerializable(employerActionAt)
        parcel.writeDouble(paidLeave)
        // These eight Money values are read back one after another through Money.CREATOR. Adding
        // or moving one here needs the same change in the constructor.
        salarySupplements.writeToParcel(parcel, flags)
        severanceAllowance.writeToParcel(parcel, flags)
        paidLeaveCompensation.writeToParcel(parcel, flags)
        lieuOfNoticeCompensation.writeToParcel(parcel, flags)
        dismissalCompensation.writeToParcel(parcel, flags)
        conventionalBreakageCompensation.writeToParcel(parcel, flags)
        transportAllowance.writeToParcel(parcel, flags)
        kilometricAllowance.writeToParcel(parcel, flags)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeDouble(nbOfUnits)
        // This is the only nullable date. writeSerializable accepts null, and the constructor
        // casts it as DateTime? so the null survives the round trip.
        parcel.writeSerializable(lastAdjustmentDate)
        monthlySalary.writeToParcel(parcel, flags)
        paymentSummary.writeToParcel(parcel, flags)
        whtAmount.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CesuDeclaration> {
        override fun createFromParcel(parcel: Parcel): CesuDeclaration {
            return CesuDeclaration(parcel)
        }

        override fun newArray(size: Int): Array<CesuDeclaration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CesuDeclaration> = Creator()
    }
}
