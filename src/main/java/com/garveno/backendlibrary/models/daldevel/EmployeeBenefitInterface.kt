package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable

abstract class EmployeeBenefitInterface: Parcelable {
    abstract val benefitId: String?
    abstract val benefitType: BenefitType
    abstract val spendings: List<SpendingLimit>
    abstract val activeOnWeekend: Boolean

    /**
     * Returns the first match in list order; null if spendings is empty or no slug matches.
     */
    fun getFirstSpendingWithSlug(slug: SpendingSlug): SpendingLimit? {
        for (spendingLimit in spendings) {
            if (spendingLimit.slug == slug) {
                return spendingLimit
            }
        }
        return null;
    }
}
