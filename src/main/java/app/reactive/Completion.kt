package app.reactive

import app.network.ApiCall

/**
 * The backend call a step of a call chain continues with, as flatMap takes it.
 */
typealias Completion = ApiCall<*>
