/*
 * Declares the benefit calls for one employee, each an ApiCall yielding an ApiResult. Argument
 * order differs: getBenefit takes benefitId first, while getEnrollmentStatus takes employeeId
 * first.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall

/**
 * The employee's benefits.
 */
interface BenefitRepository {
    fun getBenefit(benefitId: String, employeeId: String): ApiCall<ApiResult>
    fun getBenefits(employeeId: String): ApiCall<ApiResult>
    fun getEnrollmentStatus(employeeId: String, benefitId: String): ApiCall<ApiResult>
}
