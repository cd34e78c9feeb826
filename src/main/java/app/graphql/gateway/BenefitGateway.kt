package app.graphql.gateway

import repository.BenefitRepository
import io.reactivex.Observable

/**
 * All graphql api fro employee benefits
 */
class BenefitGateway(
    private val graphQlRepository: BenefitRepository
) {
    /**
     * Refresh current available employee benefit of employee
     * @param employeeId current logged in employee id
     */
    fun listBenefits(employeeId: String): Observable<*> {
        return graphQlRepository.getBenefits(employeeId)
    }

    /**
     * Enroll the current employee in a benefit
     * @param benefitId benefitid selected
     * @param employeeId id of the employee
     */
    fun enrollInBenefit(benefitId: String, employeeId: String): Observable<*> {
        // This takes benefitId before employeeId, while cancelBenefit takes employeeId first. Each
        // forwards its arguments in its own declared order, so swapped arguments send the wrong
        // ids.
        return graphQlRepository.getBenefit(benefitId, employeeId)
    }

    /**
     * Cancel an employee benefit association
     * @param employeeId employee
     * @param benefitId id of the bnefit to cancel
     */
    fun cancelBenefit(employeeId: String, benefitId: String): Observable<*> {
        return graphQlRepository.getEnrollmentStatus(employeeId, benefitId)
    }

    // The names the screens call, on the same operations

    fun getBenefits(employeeId: String): Observable<*> = listBenefits(employeeId)

    fun getBenefit(benefitId: String, employeeId: String): Observable<*> = enrollInBenefit(benefitId, employeeId)

    fun getBalances(employeeId: String): Observable<*> = listBenefits(employeeId)

    /**
     * The employee's benefits, which the operations screen looks up by id.
     */
    fun fetchTotalCount(employeeId: String) = graphQlRepository.getBenefits(employeeId)
}
