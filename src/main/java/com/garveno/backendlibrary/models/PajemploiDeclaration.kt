/*
 * Defines a Parcelable snapshot of one Pajemploi social-welfare declaration, so it can be passed
 * between Android components. It carries status enums, Joda dates, counts and many Money amounts,
 * and implements SocialWelfareDeclarationInterface. writeToParcel flattens the fields in one fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. Money and
 * DeclarationBookingPaymentSummary values are written by their own writeToParcel and read back
 * through their CREATOR objects.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus
import com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus
import org.joda.time.DateTime

data class PajemploiDeclaration(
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
     * Zero is the standard Parcelable flag value meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them positionally.
     * Reordering, adding or removing a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(comments)
        // Enums are stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when reading an older parcel.
        parcel.writeString(adminStatus.name)
        parcel.writeString(employerStatus.name)
        // Joda DateTime goes through Java serialization, which costs more space than a long
        // timestamp but keeps the zone.
        parcel.writeSerializable(employerActionAt)
        parcel.writeDouble(paidLeave)
        // Money writes its fields inline with no type header, so the reader must call
        // Money.CREATOR directly at this same position.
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
        // This is the only nullable date; writeSerializable accepts null, and the read side casts
        // to DateTime?.
        parcel.writeSerializable(lastAdjustmentDate)
        monthlySalary.writeToParcel(parcel, flags)
        paymentSummary.writeToParcel(parcel, flags)
        whtAmount.writeToParcel(parcel, flags)
    }

    /**
     * Android locates the creator through a static field named CREATOR, so this companion's name
     * is required.
     */
    companion object CREATOR : Parcelable.Creator<PajemploiDeclaration> {
        override fun createFromParcel(parcel: Parcel): PajemploiDeclaration {
            val money = Money.CREATOR
            // Arguments are positional and follow the write order. name and both status strings
            // are asserted non-null with !!, while comments may be null.
            return PajemploiDeclaration(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                SocialWelfareAdminStatus.valueOf(parcel.readString()!!),
                SocialWelfareEmployerStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as DateTime,
                parcel.readDouble(),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                money.createFromParcel(parcel),
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as DateTime,
                parcel.readDouble(),
                parcel.readSerializable() as DateTime?,
                money.createFromParcel(parcel),
                DeclarationBookingPaymentSummary.CREATOR.createFromParcel(parcel),
                money.createFromParcel(parcel),
            )
        }

        /**
         * Supplies typed arrays for Parcel's array-reading helpers, with every slot null.
         */
        override fun newArray(size: Int): Array<PajemploiDeclaration?> {
            return arrayOfNulls(size)
        }
    }
}
