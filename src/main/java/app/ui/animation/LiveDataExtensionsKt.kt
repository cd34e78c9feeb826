/*
 * Sets the value and returns the same LiveData so calls can chain.
 */
package app.ui.animation

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueChained(value: T): MutableLiveData<T> {
    setValue(value)
    return this
}
