package app.graphql.gateway

import repository.AddressRepository
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput
import io.reactivex.Observable

/**
 * Gateway that routes address related API calls.
 */
class AddressGateway(
    private val graphqlRepository: AddressRepository
) {
    /**
     * Fetch current employee's address.
     */
    fun fetchAddress(): Observable<*> = graphqlRepository.fetchEmployeeAddress()

    /**
     * Create an address for an employee.
     * @param employeeId current employee id
     * @param input address input
     */
    fun createAddress(employeeId: String, input: AddressCreateInput, token: String?) =
        graphqlRepository.createEmployeeAddress(employeeId, input, token)
}
