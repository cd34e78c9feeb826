package app.graphql.gateway

import repository.ZendeskRepository
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope

/**
 * Gateway that routes Zendesk JWT generation related API calls.
 */
class ZendeskTokenGateway(
    private val repository: ZendeskRepository
) {
    /**
     * Generates the personal Zendesk token for the given employee
     * @param scope token scope
     * @param employeeId employee id to generate a token for
     */
    fun createZendeskToken(scope: ZendeskTokenScope, employeeId: String) =
        repository.fetchToken(scope, employeeId)
}
