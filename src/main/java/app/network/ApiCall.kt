package app.network

import io.reactivex.Observable

/**
 * A backend call as the repositories hand it out: an Rx stream that emits the call's result.
 */
typealias ApiCall<T> = Observable<T>
