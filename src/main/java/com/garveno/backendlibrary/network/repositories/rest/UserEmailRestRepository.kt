package com.garveno.backendlibrary.network.repositories.rest

import com.garveno.backendlibrary.network.apiRest.model.ApiUserEmail
import com.garveno.backendlibrary.network.apiRest.model.ApiUserEmailContainer
import gl.i_2
import app.network2.ApiClient
import org.json.JSONObject
import app.api.CustomerApi

class UserEmailRestRepository(client: ApiClient) : BaseRestRepository(client), CustomerApi {
    override fun fetchOrders(refreshToken: String): i_2 {
        TODO("Not yet implemented")
    }

    /**
     * Sends version "2.0" and wraps the email in the container body. A body that is not valid JSON
     * makes the JSONObject constructor throw inside the mapping.
     */
    override fun fetchProfile(email: String): i_2 = applySchedulers(api.requestPasswordReset("2.0", ApiUserEmailContainer(ApiUserEmail(email))))
            .u {
                // Error body, if any, is read once and parsed as JSON
                val bytes = it.d()?.b()
                // String(bytes) decodes with the platform default charset, which is UTF-8 on
                // Android.
                return@u createResponse(it.e(), if (bytes != null) JSONObject(String(bytes)) else null)
            }

    override fun updateCard(mail: String, pwd: String): i_2 {
        TODO("Not yet implemented")
    }

    override fun deleteCard(accessToken: String): i_2 {
        TODO("Not yet implemented")
    }
}
