/*
 * Holds the state of a benefit detail screen as LiveData: four text streams made by
 * createLoadingState, four Boolean flags, and four one-shot action streams that the trigger
 * methods fire through invokeLiveData. Every setter uses postValue, so it can be called from any
 * thread, and observers get the latest value on the main thread. The benefit and the bookmark flag
 * are plain fields that notify no one. The members at the end expose the same streams under the
 * onboarding bank screen's names, so both sets of names feed the same observers.
 */
package app.benefit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

class BenefitDetailViewModel : LoadingViewModel() {

    private var imageUrl =
        "https://assets.benefits.example/static/images/else.png"

    private var expandedState = MutableLiveData<Boolean>()
    private var visibleState = MutableLiveData<Boolean>()

    /**
     * Setters reach these through castToMutableLiveData, while the getters hand them out only as
     * LiveData<*>.
     */
    private var titleState = createLoadingState<String>()
    private var descriptionState = createLoadingState<String>()
    private var textState = createLoadingState<String>()

    private var labelState = createLoadingState<String>()

    private var showState = MutableLiveData<Boolean>()
    private var hideState = MutableLiveData<Boolean>()

    /**
     * Fired by triggerLoading, triggerRefresh, triggerRetry and triggerClose; the first two are
     * also exposed as paymentMethodRefresh and skipRequest.
     */
    private var loadingState2 = createActionLiveData()
    private var refreshState = createActionLiveData()
    private var retryState = createActionLiveData()

    private var closeState = createActionLiveData()
    private var isBookmarked = false

    private var benefit: EmployeeBenefit? = null

    fun getRetryState(): LiveData<*> {
        return retryState
    }


    fun getLabelState(): LiveData<*> {
        return labelState
    }

    /**
     * Returns the mutable type, so callers can write this flag directly, unlike the LiveData<*>
     * getters.
     */
    fun getHideState(): MutableLiveData<Boolean> {
        return hideState
    }

    fun getShowState(): MutableLiveData<Boolean> {
        return showState
    }

    fun getTitleState(): LiveData<*> {
        return titleState
    }

    fun triggerLoading() {
        invokeLiveData(loadingState2)
    }


    fun triggerRefresh() {
        invokeLiveData(refreshState)
    }


    fun triggerClose() {
        invokeLiveData(closeState)
    }

    fun triggerRetry() {
        invokeLiveData(retryState)
    }

    /**
     * Stored without posting anything; observers only see it by calling getBenefit.
     */
    fun setBenefit(benefit: EmployeeBenefit?) {
        this.benefit = benefit;
    }

    fun setVisible(visible: Boolean) {
        visibleState.castToMutableLiveData<Boolean>().postValue(visible)
    }

    fun setExpanded(expanded: Boolean) {
        expandedState.postValue(expanded)
    }

    fun setBookmarked(bookmarked: Boolean) {
        this.isBookmarked = bookmarked
    }

    fun setDescription(descriptionParam: String) {
        descriptionState.castToMutableLiveData<String>().postValue(descriptionParam)
    }

    fun setTitle(titleParam: String) {
        titleState.castToMutableLiveData<String>().postValue(titleParam)
    }

    fun setText(text: String) {
        textState.castToMutableLiveData<String>().postValue(text)
    }

    fun setLabel(text: String) {
        labelState.castToMutableLiveData<String>().postValue(text)
    }

    /**
     * Posts to hideState; setShowing is the one that posts to showState.
     */
    fun setShown(value: Boolean) {
        hideState.castToMutableLiveData<Boolean>().postValue(value)
    }


    fun setShowing(value: Boolean) {
        showState.castToMutableLiveData<Boolean>().postValue(value)
    }

    fun getBenefit(): EmployeeBenefit? {
        return benefit
    }

    /** The stepper's title line shows the step's description. */
    fun getButtonState(): LiveData<*> = descriptionState

    fun getDescriptionState(): LiveData<*> {
        return descriptionState
    }

    fun getVisibleState(): MutableLiveData<Boolean> {
        return visibleState
    }

    fun isBookmarked(): Boolean {
        return isBookmarked;
    }

    fun getExpandedState(): MutableLiveData<Boolean> {
        return expandedState

    }

    fun getCloseState(): LiveData<*> {
        return closeState;
    }

    fun getTextState(): LiveData<*> {
        return textState;
    }

    fun getRefreshState(): LiveData<*> {
        return refreshState;
    }

    fun getLoadingState2(): LiveData<*> {
        return loadingState2;
    }

    // The same states under the names the onboarding bank screen uses: its title and description,
    // the labels of the current and the other payment type, and the main action (validate the
    // shown form) and the secondary one (skip the step).
    fun setPageTitle(title: String) = setTitle(title)

    fun setPageDescription(description: String) = setDescription(description)

    fun setCurrentTypeLabel(label: String) = setLabel(label)

    /**
     * The other payment type's label goes to textState, so getTextState observers receive it.
     */
    fun setOtherTypeLabel(label: String) = setText(label)

    /**
     * Passing true posts true to hideState, the same stream setShown writes.
     */
    fun setHiddenOtherPaymentMethod(hidden: Boolean) = setShown(hidden)

    /**
     * Emits whenever triggerLoading runs.
     */
    val paymentMethodRefresh: LiveData<*>
        get() = loadingState2

    /**
     * Emits whenever triggerRefresh runs.
     */
    val skipRequest: LiveData<*>
        get() = refreshState
}
