/*
 * Runs three GraphQL mutations through BaseApi.execute and maps each response to an ApiResult,
 * pairing the parsed payload with errors converted by toResult. Because execute observes on the
 * Android main thread, each map lambda and its parser run there.
 */
package api

import app.api.CustomerApi
import app.graphql.usecase.ApiResult
import app.login2.LoginDaldevelPaymentsMutation
import app.login2.MailPwdLoginMutation
import app.login2.RefreshAccessTokenMutation
import app.network.apollo.CoreApiClient as GatewayApiClient
import com.garveno.backendlibrary.models.gqlparser.AccessTokenParser
import com.garveno.backendlibrary.models.gqlparser.LoginResponseParser
import io.reactivex.Observable

class AuthApi(client: GatewayApiClient) : BaseApi(client), CustomerApi {

    override fun fetchProfile(email: String): Observable<ApiResult> = TODO("Not yet implemented")

    override fun fetchOrders(refreshToken: String): Observable<ApiResult> {
        val mutation = RefreshAccessTokenMutation(refreshToken)
        // Sends the refresh token; when data or refreshAccessToken is null, AccessTokenParser is
        // skipped and the result carries null data alongside the errors.
        return execute<RefreshAccessTokenMutation.Data>(client.mutation(mutation)).map { res ->
            toResult(res.data?.refreshAccessToken?.let {
                AccessTokenParser.parse(it)
            }, res.errors)
        }
    }

    override fun deleteCard(accessToken: String): Observable<ApiResult> {

        val mutation = LoginDaldevelPaymentsMutation(accessToken)
        return execute<LoginDaldevelPaymentsMutation.Data>(client.mutation(mutation)).map { data ->
            toResult(LoginResponseParser.parse(data.data?.loginDaldevelPayments?.loginResponse), data.errors)
        }
    }

    override fun updateCard(mail: String, password: String): Observable<ApiResult> {
        val mutation = MailPwdLoginMutation(mail, password)
        // Logs in with mail and password and parses login.loginResponse with the same parser used
        // for loginDaldevelPayments, so both calls yield the same result shape.
        return execute<MailPwdLoginMutation.Data>(client.mutation(mutation)).map { data ->
            toResult(LoginResponseParser.parse(data.data?.login?.loginResponse), data.errors)
        }
    }

}
