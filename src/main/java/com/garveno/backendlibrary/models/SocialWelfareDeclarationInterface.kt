package com.garveno.backendlibrary.models

import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus
import com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus

import org.joda.time.DateTime

/**
 * The status helpers below read only adminStatus and employerStatus. The two statuses are checked
 * independently, so a declaration can count as validated by the employer while not yet declared.
 */
abstract class SocialWelfareDeclarationInterface : Parcelable {

    /**
     * The id of the declaration
     */
    abstract val id: Int

    /**
     * The name of the declaration
     */
    abstract val name: String

    /**
     * The start date
     */
    abstract val startDate: DateTime

    /**
     * The end date
     */
    abstract val endDate: DateTime

    /**
     * The last adjustment date
     */
    abstract val lastAdjustmentDate: DateTime?

    /**
     * The action date of the employer on the declaration
     */
    abstract val employerActionAt: DateTime?

    /**
     * The current admin declaration status
     */
    abstract val adminStatus: SocialWelfareAdminStatus

    /**
     * The current employer status of the declaration.
     */
    abstract val employerStatus: SocialWelfareEmployerStatus

    /**
     * The amount of units declared.
     */
    abstract val nbOfUnits: Double

    /**
     * The amount of paid leave declared.
     */
    abstract val paidLeave: Double

    /**
     * The monthly salary
     */
    abstract val monthlySalary: Money

    /**
     * The payment summary of the declaration
     */
    abstract val paymentSummary: DeclarationBookingPaymentSummary

    /**
     * The amount of kilometric allowance
     */
    abstract val kilometricAllowance: Money

    /**
     * The amount of salary supplements
     */
    abstract val salarySupplements: Money

    /**
     * The conventional breakage compensation amount
     */
    abstract val conventionalBreakageCompensation: Money

    /**
     * The lieu of notice compensation data
     */
    abstract val lieuOfNoticeCompensation: Money

    /**
     * The dismissal compensation amount
     */
    abstract val dismissalCompensation: Money

    /**
     * The paid leave compensation data
     */
    abstract val paidLeaveCompensation: Money

    /**
     * The transport allowance data
     */
    abstract val transportAllowance: Money

    /**
     * The severance allowance data
     */
    abstract val severanceAllowance: Money

    /**
     * The withholding tax amount
     */
    abstract val whtAmount: Money

    /**
     * Any comments associated with the declaration
     */
    abstract val comments: String?

    /**
     * Indicate if the declaration can be validated given the current state of the declaration
     */
    fun canBeValidated(): Boolean {
        // True only while the admin side is still WAITING and the employer status is WAITING or
        // MISSING_INFORMATIONS. Any other admin status, including ERROR or DONE, blocks
        // validation.
        return (adminStatus == SocialWelfareAdminStatus.WAITING) && (employerStatus == SocialWelfareEmployerStatus.WAITING || employerStatus == SocialWelfareEmployerStatus.MISSING_INFORMATIONS)
    }

    fun hasError(): Boolean {
        // ERROR is only an admin status; employer status plays no part here.
        return adminStatus == SocialWelfareAdminStatus.ERROR
    }

    fun isDeclared(): Boolean {
        // DONE_BY_PARENT counts as declared just as DONE does.
        return adminStatus == SocialWelfareAdminStatus.DONE || adminStatus == SocialWelfareAdminStatus.DONE_BY_PARENT
    }

    fun isValidated(): Boolean {
        // AUTOVALIDATED counts the same as an explicit VALIDATED.
        return employerStatus == SocialWelfareEmployerStatus.VALIDATED || employerStatus == SocialWelfareEmployerStatus.AUTOVALIDATED
    }
}
