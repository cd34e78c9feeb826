/*
 * Base view model that owns a loading state and an error event, and routes every value update
 * through one dispatcher. The create helpers build a LiveData kind and hand it back typed as
 * read-only LiveData, so public fields cannot be written from outside. Inside subclasses,
 * castToMutableLiveData and its aliases recover the writable type. invokeLiveData picks the
 * delivery by the object's runtime kind, and showLoader, setLoading and showErrors all feed it.
 */
package app.loading

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

open class LoadingViewModel : ViewModel() {

    /**
     * Receives a LoadingStateData from showLoader; it is a plain MutableLiveData, so its values go
     * through postLiveDataValue.
     */
    val loadingState = createLoadingState<LoadingStateData>()
    /**
     * Carries the errors passed to showErrors, null included.
     */
    val errorAction = createSingleParamLiveData<ErrorsContainer?>()

    private fun <T> castToLiveData(liveData: MutableLiveData<T>?): LiveData<T> = when (liveData) {
        null -> throw IllegalStateException("cannot cast to LiveData<T>")
        else -> liveData
    }

    private fun <T> castToSingleParamLiveData(liveData: SingleLiveEvent<T>?): LiveData<T> = when (liveData) {
        null -> throw IllegalStateException("cannot cast to LiveData<T>")
        else -> liveData
    }

    private fun castToActionLiveData(liveData: UnitLiveEvent?): LiveData<Unit> = when (liveData) {
        null -> throw IllegalStateException("cannot cast to LiveData<Unit>")
        else -> liveData
    }

    protected fun <T> createLoadingState() = castToLiveData(MutableLiveData<T>())

    /**
     * The event holds one value of type T, null included when T is nullable.
     */
    protected fun <T> createSingleParamLiveData() = castToSingleParamLiveData(SingleLiveEvent<T>())

    protected fun createActionLiveData() = castToActionLiveData(UnitLiveEvent())

    /**
     * Throws IllegalStateException when the object is only a LiveData; it succeeds for fields made
     * by createLoadingState because they are MutableLiveData underneath.
     */
    protected fun <T> castToMutableLiveData(liveData: LiveData<T>): MutableLiveData<T> {
        return when (liveData) {
            is MutableLiveData<T> -> liveData
            else -> throw IllegalStateException("this LiveData is not mutable")
        }
    }

    @JvmName("castToMutableLiveDataOf")
    protected fun <T> LiveData<T>.castToMutableLiveData(): MutableLiveData<T> = castToMutableLiveData(this)

    @JvmName("asMutableOf")
    protected fun <T> LiveData<T>.asMutable(): MutableLiveData<T> = castToMutableLiveData(this)

    protected fun <T> asMutable(liveData: LiveData<T>): MutableLiveData<T> = castToMutableLiveData(liveData)

    // The same calls under the names the card, payment and challenge view models and screens use.
    protected fun LiveData<*>.postEvent(data: Any? = null) = invokeLiveData(data)

    protected fun LiveData<*>.updateLiveData(data: Any? = null) = invokeLiveData(data)

    protected fun triggerLiveData(liveData: LiveData<*>, data: Any? = null) = liveData.invokeLiveData(data)

    protected fun postLiveDataValue(liveData: LiveData<*>, data: Any? = null) = liveData.invokeLiveData(data)

    protected fun sendLiveData(liveData: LiveData<*>, data: Any? = null) = liveData.invokeLiveData(data)

    fun <T> liveDataOf(liveData: LiveData<T>): MutableLiveData<T> = castToMutableLiveData(liveData)

    /**
     * Always uses the dialog loader type, the default of showLoader.
     */
    open fun setLoading(show: Boolean) = showLoader(show)

    open fun showErrors(container: ErrorsContainer?) {
        errorAction.invokeLiveData(container)
    }

    /**
     * Example: showLoader(false) sends LoadingStateData(false, LOADER_DIALOG) into loadingState.
     */
    open fun showLoader(show: Boolean, action: LoaderType = LoaderType.LOADER_DIALOG) {
        loadingState.invokeLiveData(LoadingStateData(show, action))
    }

    // Dispatches the data according to the concrete LiveData kind.
    @Suppress("UNCHECKED_CAST")
    @JvmName("invokeOn")
    protected fun LiveData<*>.invokeLiveData(data: Any? = null) {
        // The branches are tried in order, so an object matching more than one kind takes the
        // first, and a LiveData of no listed kind throws. For UnitLiveEvent the data argument is
        // ignored.
        when (this) {
            is UnitLiveEvent -> this.fire()
            is SingleLiveEvent<*> -> (this as SingleLiveEvent<Any?>).setValueSafely(data)
            is MutableLiveData<*> -> (this as MutableLiveData<Any?>).postLiveDataValue(data)
            else -> throw IllegalStateException("this LiveData is not invokable")
        }
    }

    /**
     * The same dispatch, with the LiveData passed as the first argument.
     */
    protected fun invokeLiveData(liveData: LiveData<*>, data: Any? = null) = liveData.invokeLiveData(data)

    /**
     * Fires an action LiveData, which carries no value.
     */
    protected fun invokeAction(liveData: LiveData<*>) = liveData.invokeLiveData()

    // Sets the value directly on the main thread, posts it from any other thread.
    protected fun MutableLiveData<Any?>.postLiveDataValue(data: Any?) {
        // On the main thread the value is set at once and observers see it before the call
        // returns. From other threads postValue hands it to the main thread later, and several
        // posts made before that runs deliver only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = data
        } else {
            postValue(data)
        }
    }
}
