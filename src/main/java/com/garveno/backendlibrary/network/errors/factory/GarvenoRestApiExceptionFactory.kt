/*
 * Builds typed exceptions from a REST error JSON object with type, code and message fields. The
 * type is resolved to a class in the base or promoCode exceptions package, with
 * DefaultApiErrorException as the fallback.
 */
package com.garveno.backendlibrary.network.errors.factory

import com.garveno.backendlibrary.network.errors.ApiErrorException

import org.json.JSONObject

class GarvenoRestApiExceptionFactory(private val contract: ApiExceptionFactory.Contract) : ApiExceptionFactory<JSONObject>(contract) {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_MESSAGE = "message"
        private const val KEY_CODE = "code"
    }

    override fun getException(error: JSONObject): ApiErrorException {
        // Missing fields default to an empty type and message and a code of -1, e.g.
        // {"message":"oops"} gives code -1 and an empty type.
        val type = error.optString(KEY_TYPE, "")
        val code = error.optInt(KEY_CODE, -1)
        val message = error.optString(KEY_MESSAGE, "")

        // An empty type skips both lookups, so no class-not-found report is sent for it.
        val exceptionClass = if (type.isNotEmpty()) {
            try {
                Class.forName(EXCEPTION_PACKAGE_NAME + type)
            } catch (classNotFound: ClassNotFoundException) {
                try {
                    Class.forName(EXCEPTION_PROMO_CODE_PACKAGE_NAME + type)
                } catch (classNotFound: ClassNotFoundException) {
                    this.contract.onApiExceptionClassNotFound(type, code, message)
                    classNotFound.printStackTrace()
                    null
                }
            }
        } else {
            null
        }

        // Additional data is always empty here, for reflected classes and for the fallback.
        return if (exceptionClass != null) exceptionClass
            .getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Map::class.java
            )
            .newInstance(
                code,
                message,
                mapOf<String, String>()
            ) as ApiErrorException else DefaultApiErrorException(type, code, message, mapOf())
    }
}
