/*
 * Holds one API error and turns it into the texts and button visibility for an error dialog. A
 * caller stores the error with setError, then showError publishes it on messageLiveData. The
 * getters read the same stored field, so setError must run before them. notifyDismiss fires a unit
 * event to observers of getEventSource.
 */
package app.errors

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import app.lifecycle.UnitLiveEvent
import app.loading.LoadingViewModel
import app.ui2.CommonStrings
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidPassErrorException
import com.garveno.backendlibrary.network.errors.exceptions.SubscriptionAlreadyExistsException
import resources.ResIds

class ApiErrorViewModel: LoadingViewModel() {
    private val eventSource = UnitLiveEvent()
    private val messageLiveData: LiveData<ApiErrorException?> = createSingleParamLiveData()
    private var error: ApiErrorException? = null

    fun getEventSource(): UnitLiveEvent = eventSource
    fun getMessageLiveData(): LiveData<ApiErrorException?> = messageLiveData

    fun getTitle(context: Context): String {
        // Any other error, including null, falls back to the invalid-pass title.
        val titleRes = when(error){
            is InvalidPassErrorException -> ResIds.invalidPassTitle
            is SubscriptionAlreadyExistsException -> ResIds.subscriptionExistsTitle
            else -> ResIds.invalidPassTitle
        }
        return context.getString(titleRes)
    }

    fun getMessage(context: Context): String {
        // Any other error, including null, gets the subscription-exists message.
        val messageRes = when(error){
            is InvalidPassErrorException -> CommonStrings.invalidPassMessage
            is SubscriptionAlreadyExistsException -> CommonStrings.subscriptionExistsMessage
            else -> CommonStrings.subscriptionExistsMessage
        }
        return context.getString(messageRes)
    }

    fun getButtonText(context: Context): String {
        // Any other error, including null, gets the invalid-pass button text.
        val messageRes = when(error){
            is InvalidPassErrorException -> ResIds.invalidPassButton
            is SubscriptionAlreadyExistsException -> ResIds.subscriptionExistsButton
            else -> ResIds.invalidPassButton
        }
        return context.getString(messageRes)
    }

    /**
     * Only an invalid-pass error shows the element. Every other case, null included, hides it
     * without keeping its space.
     */
    fun getVisibility(): Int {
        return when(error){
            is InvalidPassErrorException -> View.VISIBLE
            is SubscriptionAlreadyExistsException -> View.GONE
            else -> View.GONE
        }
    }

    /**
     * Only stores the error. Nothing is emitted until showError is called.
     */
    fun setError(it: ApiErrorException?) {
        error = it
    }

    fun notifyDismiss() = eventSource.fire()

    /**
     * Passes the currently stored error, which may be null, to invokeLiveData together with
     * messageLiveData.
     */
    fun showError() = invokeLiveData(messageLiveData, error)
}
