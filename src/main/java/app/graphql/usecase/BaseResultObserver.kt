package app.graphql.usecase

import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.factory.ApiExceptionFactory
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer handling received [ApiResult] correctly with UI
 */
abstract class BaseResultObserver<T>(private val view: LoadingViewModel? = null, private val loaderType: LoaderType? = null) : Observer<Any> {

    /**
     * Triggers success when received data
     */
    abstract fun onSuccess(response: T)

    /**
     * Without a loaderType, no loader is shown or hidden, even when a view is given.
     */
    private fun showLoading(show: Boolean) {
        loaderType?.let { view?.showLoader(show, it) }
    }

    /**
     * Open so subclasses can react to failures. Overrides that call super still forward the errors
     * to the view.
     */
    open fun showErrors(errorsContainer: ErrorsContainer) {
        view?.showErrors(errorsContainer)
    }

    /**
     * Called when observer is ready to start fetching items
     *
     */
    override fun onSubscribe(d: Disposable) {
        // Once shown, the loader is hidden again only by handleErrors or handleSuccess, never by
        // onComplete.
        showLoading(true)
    }

    /**
     * Called when an item has been received
     *
     * @param res The result received
     */
    override fun onNext(res: Any) {
        // Every received item must be an ApiResult; any other type throws ClassCastException here.
        dispatchResult(res as ApiResult)
    }

    /**
     * Called when an error has been thrown while fetching items
     *
     * @param e Thrown error
     */
    override fun onError(e: Throwable) {
        // Some uncaught error, get user-friendly one to show
        handleErrors(ErrorsContainer(listOf(ApiExceptionFactory.getExceptionFromThrowable(e))), null)
    }

    /**
     * Called when all items has been handled successfully
     */
    final override fun onComplete() {
        // Do nothing
    }

    /**
     * Called when an error has been received
     *
     * @param errorsContainer Received error
     * @param response Cached response
     */
    open fun handleErrors(errorsContainer: ErrorsContainer, response: Any?) {
        // The loader is hidden on failure as well as on success.
        showLoading(false)
        showErrors(errorsContainer)
    }

    /**
     * Called when result has been handled successfully
     *
     * @param res Received response
     */
    open fun handleSuccess(res: ApiResult) {
        showLoading(false)
        // The cast to T is unchecked and erased at runtime, so a type mismatch only surfaces where
        // onSuccess uses the value. Null data is passed on as is.
        onSuccess(res.data as T)
    }

    /**
     * Dispatches received response and triggers either [handleErrors] or [handleSuccess]
     *
     */
    fun dispatchResult(res: ApiResult) {
        if (res.hasErrors()) {
            // Data is passed along with the errors, so an overriding handleErrors can still use a
            // partial response.
            handleErrors(ErrorsContainer(res.exceptions.filterIsInstance<ApiErrorException>()), res.data)
        } else {
            handleSuccess(res)
        }
    }
}
