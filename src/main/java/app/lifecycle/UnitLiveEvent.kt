/*
 * Delivers one-shot events that carry no data: fire sets a pending flag, then sets Unit on the
 * main thread or posts it from any other thread.
 */
package app.lifecycle

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class UnitLiveEvent : LiveData<Unit>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) {
        super.observe(owner, Observer<Unit> {
            // The first observer to run clears the flag, so other observers and later
            // re-subscriptions get nothing until the next fire.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    fun call() = fire()

    fun fire() {
        pending.set(true)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = Unit
        } else {
            postValue(Unit)
        }
    }
}
