/*
 * Converts backend and transport failures into ApiErrorException instances.
 * getExceptionFromThrowable maps any Throwable from Retrofit or Apollo calls, and subclasses
 * implement getException to build a typed exception from an error payload of type T. Subclasses
 * find exception classes by appending a simple class name to the shared package prefixes. They
 * report names that have no matching class to the injected Contract.
 */
package com.garveno.backendlibrary.network.errors.factory

import android.content.Context

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.GenericException
import com.garveno.backendlibrary.network.errors.exceptions.NetworkException

import retrofit2.HttpException

abstract class ApiExceptionFactory<T> constructor(private val contract: Contract) {

    /**
     * Fallback for subclasses when no class matches the error type; it keeps the raw type string
     * so getType still reports it.
     */
    protected class DefaultApiErrorException(
        exType: String,
        code: Int,
        message: String,
        additionalData: Map<String, String>
    ) : ApiErrorException(code, message, additionalData) {

        private val type: String = exType

        /**
         * Ignores the context and returns the stored message, or an empty string when the message
         * is null.
         */
        override fun getLocalizedMessage(context: Context): String {
            return message ?: ""
        }

        override fun getType(): String {
            return type
        }
    }

    companion object {
        @JvmStatic
        protected val EXCEPTION_PACKAGE_NAME = "com.garveno.backendlibrary.network.errors.exceptions."
        /**
         * Both prefixes end with a dot, so appending a simple name such as UnknownException yields
         * a fully qualified name for Class.forName.
         */
        @JvmStatic
        protected val EXCEPTION_PROMO_CODE_PACKAGE_NAME = EXCEPTION_PACKAGE_NAME + "promoCode."

        /**
         * Each branch sets the code differently: HTTP errors keep their status code, an Apollo
         * network failure gets -1, an ApiErrorException is returned unchanged, and anything else
         * becomes a GenericException with code 0 and the throwable's simple class name.
         */
        fun getExceptionFromThrowable(exception: Throwable): ApiErrorException {
            return when (exception) {
                is HttpException -> {
                    com.garveno.backendlibrary.network.errors.exceptions.HttpException(
                        exception.code(),
                        exception.message(),
                        mapOf()
                    )
                }

                is ApolloHttpException -> {
                    com.garveno.backendlibrary.network.errors.exceptions.HttpException(
                        exception.statusCode,
                        exception.message ?: "",
                        mapOf()
                    )
                }

                is ApolloNetworkException -> {
                    NetworkException(
                        -1,
                        exception.message ?: "",
                        mapOf()
                    )
                }

                is ApiErrorException -> {
                    exception
                }

                else -> {
                    GenericException(
                        0,
                        exception.message ?: "",
                        mapOf(),
                        exception.javaClass.simpleName
                    )
                }
            }
        }
    }

    abstract fun getException(error: T): ApiErrorException

    fun notifyExceptionNotFound(type: String, code: Int, message: String) {
        this.contract.onApiExceptionClassNotFound(type, code, message)
    }

    interface Contract {
        fun onApiExceptionClassNotFound(type: String, code: Int, message: String)
    }
}
