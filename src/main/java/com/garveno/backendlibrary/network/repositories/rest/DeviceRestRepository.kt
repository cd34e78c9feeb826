package com.garveno.backendlibrary.network.repositories.rest

import io.reactivex.Observable
import app.network2.ApiClient
import app.network2.AuthHeaders
import app.network2.ErrorResponse
import org.json.JSONObject
import app.api.PaymentApi

/** The device headers for a version, in the form the user API takes. */
private fun AuthHeaders.Companion.create(version: String): Map<String?, String?> = HashMap<String?, String?>(headers(version))

class DeviceRestRepository(client: ApiClient) : BaseRestRepository(client), PaymentApi {

    /**
     * Sends the device token with headers created for version "2.0".
     */
    override fun findPayment(deviceToken: String): Observable<*> = applySchedulers(api.unregisterDevice(deviceToken, AuthHeaders.create("2.0")))
            .map {
                // Error body, if any, is read once and parsed as JSON
                val bytes = it?.errorBody()?.bytes()
                // A missing body becomes an empty ErrorResponse, so the data passed on is never
                // null.
                return@map createResponse(it?.body() ?: ErrorResponse(), if (bytes != null) JSONObject(String(bytes)) else null)
            }

    override fun getStatus(): Observable<*> {
        TODO("not implemented")
    }
}
