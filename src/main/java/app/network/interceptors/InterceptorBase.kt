/*
 * Common OkHttp Interceptor supertype; it adds no behaviour.
 */
package app.network.interceptors

import okhttp3.Interceptor

abstract class InterceptorBase : Interceptor {
    companion object {}
}
