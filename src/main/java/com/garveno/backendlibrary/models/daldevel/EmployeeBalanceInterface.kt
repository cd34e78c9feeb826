package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable

/**
 * Fields common to every employee balance. Subclasses still implement writeToParcel and their own
 * CREATOR.
 */
abstract class EmployeeBalanceInterface: Parcelable {
    abstract val balanceId: String?
    abstract val benefitId: String?
    abstract val name: String?
    abstract val slug: String?
    abstract val balanceType: BalanceType?
    abstract val includeTags: List<String>?
    abstract val excludeTags: List<String>?
    abstract val balance: BalanceValue?
}

/** The balance id under the getter name the benefit models call. */
fun EmployeeBalanceInterface.getBalanceId(): String? = balanceId
