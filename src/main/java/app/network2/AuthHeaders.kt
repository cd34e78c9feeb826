/*
 * Builds a string map from the backend token manager's current bearer token, the given version and
 * a fixed "os" value.
 */
package app.network2

import com.garveno.backendlibrary.manager.BackendManager

abstract class AuthHeaders {
    companion object {
        fun bearerToken(): String? {
            return BackendManager.getLazyInstance().tokenManagerWS.getBearerToken();
        }

        fun headers(version: String): Map<String, String> {
            return HashMap<String, String>()
                .apply {
                    // The "bearer" key is added only when a token exists; "version" and "os" are
                    // always set.
                    bearerToken()?.run {
                        set("bearer", this)
                    }
                    set("version", version)
                    set("os", "android")
                }
        }
    }
}
