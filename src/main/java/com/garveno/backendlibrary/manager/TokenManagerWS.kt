package com.garveno.backendlibrary.manager

import android.util.Log
import preferences2.TokenPreferences

/**
 * Unlike TokenManagerWP, both getters here are declared non-null.
 */
class TokenManagerWS(private val repository: TokenPreferences) : TokenManager() {
	override fun getBearerToken(): String = repository.tokenValue
	override fun getRefreshToken(): String = repository.refreshToken
	fun getToken(): String? = repository.adminToken
	fun setToken(token: String) { repository.token = token; logTokens() }
	fun setRefreshToken(token: String?) { repository.adminToken = token }
	/**
	 * Returns false whenever adminToken is null. For example, adminToken "b" with bearer "a" gives
	 * true.
	 */
	fun hasTokenChanged(): Boolean = this.getToken() != null && this.getToken() != this.getBearerToken()
	fun clearTokens() = repository.clear2()
	fun saveTokens(token: String?, refreshToken: String?) {
		Log.d("${TokenManagerWS::class.java.simpleName}", "🔐 Set token : ***")
		Log.d("${TokenManagerWS::class.java.simpleName}", "🔐 Set refreshToken : ***")
		repository.token = token
		repository.adminToken = refreshToken
		logTokens()
	}
}
