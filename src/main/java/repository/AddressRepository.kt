/*
 * Declares the employee address calls, each an ApiCall yielding an ApiResult. Creating an address
 * needs the employee id and the input; referenceId may be null. Fetching an address takes no
 * arguments.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput

/**
 * The employee's postal address.
 */
interface AddressRepository {
    fun createEmployeeAddress(employeeId: String, input: AddressCreateInput, referenceId: String?): ApiCall<ApiResult>
    fun fetchEmployeeAddress(): ApiCall<ApiResult>
}
