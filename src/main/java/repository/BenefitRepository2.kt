package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall

/**
 * The external benefit cards shown to an employee.
 */
interface BenefitRepository2 {
    fun getExternalBenefits(employeeId: String): ApiCall<ApiResult>
}
