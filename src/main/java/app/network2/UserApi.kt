/*
 * Retrofit endpoints for requesting a password reset and for unregistering a device token. Because
 * results are wrapped in Response, a non-2xx reply arrives as an emitted Response with its status
 * code instead of as an Rx error.
 */
package app.network2

import com.garveno.backendlibrary.network.apiRest.model.ApiUserEmailContainer
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {
    /**
     * A leading slash makes Retrofit resolve the path from the host root, replacing the path part
     * of the base URL.
     */
    @PUT("/api/resetting/request")
    fun requestPasswordReset(
        @Query("version") version: String?,
        @Body apiUserEmail: ApiUserEmailContainer?
    ): Observable<Response<ResponseBody?>?>?

    @DELETE("/api/push-notification/user-arn/{deviceToken}")
    fun unregisterDevice(
        @Path("deviceToken") deviceToken: String?,
        @QueryMap bearerVersionOs: Map<String?, String?>?
    ): Observable<Response<ErrorResponse?>?>?
}
