/*
 * Base for REST repositories. It builds the user API from the client's Retrofit instance, turns a
 * body plus optional error JSON into an ApiResult, and moves observables onto io and main-thread
 * schedulers.
 */
package com.garveno.backendlibrary.network.repositories.rest

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import app.network2.ApiClient
import app.network2.UserApi
import org.json.JSONObject
import app.graphql.usecase.ApiResult
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseRestRepository(private val client: ApiClient) {
    val api: UserApi = client.getRetrofit().create(UserApi::class.java)

    fun createResponse(data: Any?, json: JSONObject?): ApiResult {
        val type = json?.optString("type", null)
        val message = json?.optString("message", null)
        val code = json?.optInt("code", -1)

        // The error payload, when present, is mapped to a single exception
        val exceptions = if (json != null) {
            // The client's exception factory chooses which exception the JSON becomes.
            val exp = client.getExceptionFactory().getException(json)
            listOf(exp)
        } else emptyList()

        return ApiResult(data, exceptions)
    }

    /**
     * Subscribes on the io scheduler and delivers on the Android main thread; a null observable
     * throws NullPointerException.
     */
    fun <T> applySchedulers(observable: Observable<T>?): Observable<T> = observable!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
