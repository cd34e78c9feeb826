package api

import E3.a_2
import F3.B_2
import F3.g_2
import app.graphql.usecase.ApiResult
import app.network.apollo.BaseApiClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * every api must extend from this class in order to access to gateway
 */
abstract class BaseApi(protected val client: BaseApiClient) {

    /**
     * execute an Apollo Call and convert it to an Rx observable
     */
    fun <R : Any> execute(call: a_2<R>): Observable<g_2<R>> {
        return b4.a_2.b(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()
    }

    /**
     * convert GraphQLError objects from library into application errors
     */
    fun toResult(data: Any?, errors: List<B_2>?): ApiResult {

        // A null error list becomes an empty list, so ApiResult always receives a non-null list,
        // even when the response carried no errors.
        val gatewayErrors = errors?.map { error ->

            client.getErrorFactory().getException(error)

        } ?: emptyList()

        return ApiResult(data, gatewayErrors)
    }
}
