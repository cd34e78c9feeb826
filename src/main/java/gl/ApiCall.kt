package gl

import app.graphql.usecase.ApiResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Runs two backend calls together and makes one result of their two results.
 */
object ApiCall {
    fun combineWith(
        first: Observable<*>,
        second: Observable<*>,
        combine: (ApiResult, ApiResult) -> ApiResult
    ): Observable<ApiResult> =
        Observable.zip(first, second, BiFunction<Any, Any, ApiResult> { a, b -> combine(a as ApiResult, b as ApiResult) })
}
