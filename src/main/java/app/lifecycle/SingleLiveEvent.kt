package app.lifecycle

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Each observer is wrapped so that it fires only when the pending flag is set. The first
     * wrapped observer to clear the flag consumes the value, so only one observer receives each
     * value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T) {
        // The flag is armed before the value is handed on, so observers reached by this value see
        // pending as true.
        pending.set(true)
        super.setValue(value)
    }

    /** Use this to put a value in the SingleLiveEvent safely without worry about which thread you are on. */
    fun setValueSafely(value: T) {
        // Calls setValue directly on the main thread and uses postValue from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
