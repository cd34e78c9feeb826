package app.graphql.gateway

import repository.BenefitRepository2
import io.reactivex.Observable

/**
 * All the graphql api calls for employee settings data
 */
class EmployeeSettingsGateway(
    private val graphqlRepository: BenefitRepository2
) {
    /**
     * Fetch employee settings data
     * @param employeeId ID of the employee
     */
    fun fetchEmployeeSettings(employeeId: String): Observable<*> {
        // Only the employee id is sent, so callers must check the returned data's type themselves.
        return graphqlRepository.getExternalBenefits(employeeId)
    }

    fun getPartners(employeeId: String): Observable<*> = fetchEmployeeSettings(employeeId)
}
