/*
 * Base for the token holders: subclasses supply bearer and refresh tokens, and logTokens writes
 * only masked placeholders.
 */
package com.garveno.backendlibrary.manager

import android.util.Log

abstract class TokenManager {
	abstract fun getBearerToken(): String?

	abstract fun getRefreshToken(): String?

	protected fun logTokens() {
		Log.d("${TokenManager::class.java.simpleName}", "🔐 Bearer : ***")
		Log.d("${TokenManager::class.java.simpleName}", "🔐 Refresh : ***")
	}
}
