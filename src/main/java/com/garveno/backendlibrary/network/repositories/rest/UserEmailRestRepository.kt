package com.garveno.backendlibrary.network.repositories.rest

import com.garveno.backendlibrary.network.apiRest.model.ApiUserEmail
import com.garveno.backendlibrary.network.apiRest.model.ApiUserEmailContainer
import io.reactivex.Observable
import app.network2.ApiClient
import org.json.JSONObject
import app.api.CustomerApi

class UserEmailRestRepository(client: ApiClient) : BaseRestRepository(client), CustomerApi {
    override fun fetchOrders(refreshToken: String): Observable<*> {
        TODO("Not yet implemented")
    }

    /**
     * Sends version "2.0" and wraps the email in the container body. A body that is not valid JSON
     * makes the JSONObject constructor throw inside the mapping.
     */
    override fun fetchProfile(email: String): Observable<*> = applySchedulers(api.requestPasswordReset("2.0", ApiUserEmailContainer(ApiUserEmail(email))))
            .map {
                // Error body, if any, is read once and parsed as JSON
                val bytes = it.errorBody()?.bytes()
                // String(bytes) decodes with the platform default charset, which is UTF-8 on
                // Android.
                return@map createResponse(it.isSuccessful, if (bytes != null) JSONObject(String(bytes)) else null)
            }

    override fun updateCard(mail: String, pwd: String): Observable<*> {
        TODO("Not yet implemented")
    }

    override fun deleteCard(accessToken: String): Observable<*> {
        TODO("Not yet implemented")
    }
}
