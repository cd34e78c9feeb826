/*
 * Reads and writes the Wp token pair through the shared token preferences and logs only masked
 * placeholders when saving.
 */
package com.garveno.backendlibrary.manager

import android.util.Log
import preferences2.TokenPreferences

class TokenManagerWP(private val repository: TokenPreferences) : TokenManager() {
	override fun getBearerToken(): String? = repository.getWpToken()
	override fun getRefreshToken(): String? = repository.getWpRefreshToken()
	fun getAccessToken(): String? = getBearerToken()
	/**
	 * Writes the access token first, then the refresh token; either argument may be null.
	 */
	fun saveTokens(token: String?, refreshToken: String?) {
		Log.d("${TokenManagerWP::class.java.simpleName}", "🔐 Set token : ***")
		Log.d("${TokenManagerWP::class.java.simpleName}", "🔐 Set refreshToken : ***")
		repository.setWpToken(token)
		repository.setWpRefreshToken(refreshToken)
		logTokens()
	}
}
