/*
 * Checks every HTTP response for errors without holding up the call: it copies the body, returns
 * the response at once, and inspects the copy on a new thread. A response counts as an error when
 * its code is not 200 or its JSON body has a status containing "error". In that case
 * onErrorResponse gets the request, the response and the body text.
 */
package app.network3

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ErrorResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody reads a copy, so the caller can still consume the body of the returned
        // response.
        val responseBody = response.peekBody(java.lang.Long.MAX_VALUE)

        Thread {
            reportErrorResponse(
                responseBody,
                response,
                this@ErrorResponseInterceptor,
                request
            )
        }.start()

        return response
    }

    private fun onErrorResponse(request: Request, response: Response, body: String) {}

    private fun hasErrorStatus(body: String): Boolean {
        return try {
            val jsonObject = JSONObject(body)
            if (jsonObject.has("status")) {
                // This is a substring match, so "server_error" counts too; a body that is not
                // JSON, or has no status, gives false.
                jsonObject.getString("status").contains("error")
            } else {
                false
            }
        } catch (e: JSONException) {
            false
        }
    }

    companion object {
        private fun reportErrorResponse(
            responseBody: ResponseBody,
            response: Response,
            interceptor: ErrorResponseInterceptor,
            request: Request
        ) {
            val bodyString = responseBody.string()
            if (response.code != 200 || interceptor.hasErrorStatus(bodyString)) {
                interceptor.onErrorResponse(request, response, bodyString)
            }
        }
    }
}
