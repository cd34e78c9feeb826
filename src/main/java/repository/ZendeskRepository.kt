package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope

/**
 * Support tokens issued by the backend.
 */
interface ZendeskRepository {
    fun fetchToken(scope: ZendeskTokenScope, employeeId: String): ApiCall<ApiResult>
}
