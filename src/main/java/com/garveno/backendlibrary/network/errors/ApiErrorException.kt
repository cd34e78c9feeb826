package com.garveno.backendlibrary.network.errors

import android.content.Context

/** Error exception that wraps error types from Back-end. */
abstract class ApiErrorException(
  val code: Int,
  errorMessage: String,
  val additionalData: Map<String, Any>,
) : Exception(errorMessage) {

  /** Error type. */
  abstract fun getType(): String

  /**
   * Get localized error message based on error code.
   *
   * @param context Context.
   * @return Localized messages.
   */
  abstract fun getLocalizedMessage(context: Context): String
}

/** Error type, as callers read it. */
val ApiErrorException.type: String get() = getType()
