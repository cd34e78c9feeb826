/*
 * An API error for an employee that was not found: the user is shown the shared not-found text,
 * and its type is the class's simple name.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class EmployeeNotFoundException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNotFound)
    }

    override fun getType(): String = EmployeeNotFoundException::class.simpleName ?: ""
}
