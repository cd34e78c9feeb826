package api

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.rx2.Rx2Apollo
import app.graphql.usecase.ApiResult
import app.network.apollo.BaseApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * every api must extend from this class in order to access to gateway
 */
abstract class BaseApi(protected val client: BaseApiClient) {

    /**
     * execute an Apollo Call and convert it to an Rx observable
     */
    fun <R : Operation.Data> execute(call: ApolloCall<R>): Observable<ApolloResponse<R>> {
        return Rx2Apollo.single(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()
    }

    /**
     * convert GraphQLError objects from library into application errors
     */
    fun toResult(data: Any?, errors: List<Error>?): ApiResult {

        // A null error list becomes an empty list, so ApiResult always receives a non-null list,
        // even when the response carried no errors.
        val gatewayErrors = errors?.map { error ->

            client.errorFactory.getException(error)

        } ?: emptyList()

        return ApiResult(data, gatewayErrors)
    }

    /**
     * The same conversion, called on the data: data.toResult(partialErrors = response.errors)
     */
    @JvmName("toResultOf")
    fun Any?.toResult(partialErrors: List<Error>?): ApiResult = toResult(this, partialErrors)
}
