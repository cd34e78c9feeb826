package com.garveno.backendlibrary.manager

import app.analytics.events.ClassApiNotFoundEvent
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import app.config.ConfigHolder

// Reports API error types that have no matching exception class
class ApiExceptionHandler : ApiExceptionFactory.Contract {
	/**
	 * Unknown error types are tracked as an analytics event instead of raising anything here.
	 */
	override fun onApiExceptionClassNotFound(type: String, code: Int, message: String) {
		ConfigHolder.instance.trackEvent(ClassApiNotFoundEvent(type, code, message))
	}
}
