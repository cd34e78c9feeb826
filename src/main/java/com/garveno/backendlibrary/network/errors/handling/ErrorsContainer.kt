/*
 * Holds a list of API error exceptions, assigned once in the constructor.
 */
package com.garveno.backendlibrary.network.errors.handling

import com.garveno.backendlibrary.network.errors.ApiErrorException

class ErrorsContainer {
    val exceptions: List<ApiErrorException>

    constructor(exceptions: List<ApiErrorException>) {
        this.exceptions = exceptions
    }
}
