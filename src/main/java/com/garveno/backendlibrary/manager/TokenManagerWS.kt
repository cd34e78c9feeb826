/*
 * Handles the main token pair in the token preferences and a separate admin token read by
 * getToken. It also has helpers for login state and clearing.
 */
package com.garveno.backendlibrary.manager

import android.util.Log
import preferences2.TokenPreferences

class TokenManagerWS(private val repository: TokenPreferences) : TokenManager() {
	override fun getBearerToken(): String? = repository.getTokenValue()
	override fun getRefreshToken(): String? = repository.getRefreshToken()
	fun getToken(): String? = repository.getAdminToken()
	fun setToken(token: String) { repository.setToken(token); logTokens() }
	fun setRefreshToken(token: String?) { repository.setRefreshToken(token) }
	/**
	 * True only when an admin token exists and differs from the bearer token: admin "x" with
	 * bearer "y" gives true, and a null admin token gives false.
	 */
	fun hasTokenChanged(): Boolean = this.getToken() != null && this.getToken() != this.getBearerToken()
	fun clearTokens() = repository.clear()
	fun clear() = clearTokens()
	/**
	 * A null or empty bearer token counts as logged out.
	 */
	fun hasToken(): Boolean = !getBearerToken().isNullOrEmpty()
	fun isLoggedIn(): Boolean = hasToken()
	fun saveTokens(token: String?, refreshToken: String?) {
		Log.d("${TokenManagerWS::class.java.simpleName}", "🔐 Set token : ***")
		Log.d("${TokenManagerWS::class.java.simpleName}", "🔐 Set refreshToken : ***")
		repository.setToken(token)
		repository.setRefreshToken(refreshToken)
		logTokens()
	}
}
