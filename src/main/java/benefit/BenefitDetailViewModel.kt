/*
 * Loads one employee benefit and its operations for a detail screen, and publishes the results
 * through LiveData fields and one-shot events. setBenefitContext has to run first, because
 * loadBenefit, loadEmployee, search and loadPage return without a request while their ids are
 * null. Each backend call subscribes a BaseResultObserver whose onSuccess posts the result, and
 * the benefit load also dispatches the requested section at most once until reset. Operations are
 * paged: search answers the initial-load callback with page 1 merged into the benefit's own
 * operations, kept in pagedElements, and loadPage answers later pages, merging them the same way
 * once appendMode is set.
 */
package benefit

import ResIds.StringRes
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmptyOperation
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import benefit.OperationSearchResult as SearchResult
import com.garveno.corelibrary.tools.NotNullBlocks
import app.feature.checks.DateFormatter
import io.reactivex.Observable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import io.reactivex.functions.BiFunction
import app.loading.LoaderType
import app.loading.LoadingViewModel
import org.joda.time.DateTime
import paging.PageDataSourceFactory
import ui.helpers.UiUtils
import app.graphql.usecase.ApiResultOf as ApiResult
import app.graphql.usecase.BaseResultObserver
import app.daldevel.ui.BenefitUtils
import app.daldevel.ui.OperationUtils
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.Firebase

class BenefitDetailViewModel : LoadingViewModel() {

    /**
     * Set only by setBenefitContext with a non-empty value, so a later null or empty id keeps the
     * earlier one.
     */
    private var employeeId: String? = null

    private var employeeBenefitId: String? = null

    val benefitData = MutableLiveData<EmployeeBenefit?>()

    val employee: Employee?
        get() = _employee

    val minimumBalance = MutableLiveData<Any?>()

    /**
     * Read when a benefit load succeeds, to decide whether to open the discover or the expense
     * flow.
     */
    var section: BenefitSection? = null
    /**
     * Together with expenseRequested, this makes each section fire at most once per benefit; reset
     * clears both.
     */
    private var discoverRequested: Boolean = false
    private var expenseRequested: Boolean = false

    private var _employee: Employee? = null

    /**
     * Declared read-only but created mutable; writers go through castToMutableLiveData.
     */
    val hasInfo: LiveData<Boolean?> = MutableLiveData(false)

    val paymentMethods = createLoadingState<Collection<PaymentMethodSEPA>?>()

    val searching: LiveData<Boolean> = MutableLiveData(true)

    val discoverEnabled: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Set only by dispatchSection, when the screen was opened on the discover section.
     */
    val discoverBenefit: LiveData<EmployeeBenefit?> = SingleLiveEvent()

    val expenseEnabled: LiveData<Boolean> = MutableLiveData(false)

    var detailLoaded = false

    /**
     * Set by search and left on; while true, loadPage merges each page with pagedElements instead
     * of passing it through.
     */
    var appendMode = false

    /**
     * All three must hold: the remote config flag, a non-null employee and that employee's own
     * feature flag, so a null employee gives false.
     */
    private fun isDiscoverBenefitEnabled(employee: Employee?): Boolean {
        return Firebase.remoteConfig.getBoolean("discover_benefit_enabled") && employee != null && employee.isFeatureDiscoverBenefitsActive()
    }

    /**
     * With force false an already loaded benefit is kept, and without a benefit id nothing is
     * requested.
     */
    fun refresh(force: Boolean = true) {
        if (!force && benefitData.value != null) {
            return
        }
        val employeeBenefitId = this.employeeBenefitId
        if (employeeBenefitId != null) {
            loadBenefit(employeeBenefitId)
        }
    }

    private fun loadBenefit(employeeBenefitId: String) {
        // Without an employee id no request is made, so refresh silently does nothing.
        val employeeId = this.employeeId ?: return
        BackendManager.getInstance().benefitManager.getBenefit(employeeBenefitId, employeeId).subscribe(object : BaseResultObserver<EmployeeBenefit?>(this, LoaderType.LOADER_DIALOG) {

            override fun onSuccess(data: EmployeeBenefit?) {
                // A null result leaves the benefit and minimum balance as they were, but the lines
                // below still post false for expense, null for hasInfo and still run the section
                // dispatch.
                data?.let {
                    benefitData.postValue(it)
                    minimumBalance.postValue(it.mainBalance?.minimumEmployee)
                }
                expenseEnabled.castToMutableLiveData().postValue(data?.hasFeatureExpense() ?: false)
                hasInfo.castToMutableLiveData().postValue(data?.hasOneInfoAvailable())
                dispatchSection(data, section)
            }
        })
    }

    /**
     * The discover event carries the data even when it is null, while the expense request needs
     * both the employee id and the benefit; the flag is set first either way, so a null result
     * uses up the expense request.
     */
    private fun dispatchSection(data: EmployeeBenefit?, section: BenefitSection?) {
        if (section == BenefitSection.DISCOVER && !discoverRequested) {
            discoverRequested = true
            discoverBenefit.castToMutableLiveData().setValue(data)
        }
        if (section == BenefitSection.EXPENSE && !expenseRequested) {
            expenseRequested = true
            NotNullBlocks.ifAllNotNull2(employeeId, data) { employeeId, benefit ->
                expenseRequests.postValue(Pair(employeeId, benefit))
            }
        }
    }

    /**
     * The callback runs only for a non-null user and never on failure.
     */
    fun loadCurrentUser(callback: (Me) -> Unit) {
        BackendManager.getInstance().cardUserManager.getMe().subscribe(object : BaseResultObserver<Me?>() {
            override fun onSuccess(data: Me?) {
                data?.let { callback(it) }
            }
        })
    }

    fun loadPaymentMethods(employeeId: String) {
        // Non-SEPA entries are dropped, so a list with none of them posts an empty list, and a
        // null list posts null.
        BackendManager.getInstance().paymentMethodManager.getPaymentMethods(employeeId).subscribe(object : BaseResultObserver<List<*>?>(this, LoaderType.LOADER_FRAGMENT) {
            override fun onSuccess(data: List<*>?) {
                val list: Collection<PaymentMethodSEPA>? = if (data != null) 
                data.filterIsInstance<PaymentMethodSEPA>()
                else 
                null
                paymentMethods.castToMutableLiveData().postValue(list)
            }
        })
    }

    /**
     * The loaded employee only decides discoverEnabled; _employee keeps whatever setBenefitContext
     * gave it.
     */
    fun loadEmployee() {
        val employeeId = this.employeeId ?: return
        val manager = BackendManager.getInstance().employeeManager
        manager.getEmployee(employeeId).subscribe(object : BaseResultObserver<Employee?>(this) {

            override fun onSuccess(data: Employee?) {
                discoverEnabled.castToMutableLiveData().postValue(isDiscoverBenefitEnabled(data))
            }
        })

    }

    /**
     * The benefit id and employee are always replaced, so reset is how a new benefit regains its
     * section dispatch.
     */
    fun setBenefitContext(employeeId: String?, employeeBenefitId: String, employee: Employee?) {
        if (employeeId != null && !employeeId.isEmpty()) {
            this.employeeId = employeeId
        }
        this.employeeBenefitId = employeeBenefitId
        this._employee = employee
    }

    /**
     * The checks run in order: a paused benefit that is not available asks for the pause dialog, a
     * started one asks for an expense, anything else fires expenseFailure; for example a paused
     * but available and started benefit goes to the expense request.
     */
    fun requestExpense() {
        if (benefitData.value?.isPaused() == true && !BenefitUtils.isAvailable(benefitData.value)) {
            pauseRequests.setValueSafely(benefitData.value)
        } else if (BenefitUtils.isStarted(benefitData.value)) {
            NotNullBlocks.ifAllNotNull2(employeeId, benefitData.value) { employeeId, benefit ->
                if (this.employeeId != null) {
                    expenseRequests.setValueSafely(Pair(employeeId, benefit))
                }
            }
        } else {
            expenseFailure.fire()
        }
    }

    val expenseRequests = SingleLiveEvent<Pair<String, EmployeeBenefit>>()
    val expenseFailure = UnitLiveEvent()

    private val pauseRequests = SingleLiveEvent<EmployeeBenefit?>()

    /**
     * Forwards the current benefit as is, null included.
     */
    fun requestDiscover() {
        discoverRequests.setValueSafely(benefitData.value)
    }

    fun showLoading() {
        loading.castToMutableLiveData().postValue(true)
    }

    /**
     * Lets a newly opened benefit dispatch its requested section and show its paused dialog again.
     */
    fun reset() {
        discoverRequested = false
        expenseRequested = false
        detailLoaded = false
    }

    /**
     * Private; fed by showLoader and showLoading.
     */
    private val loading: LiveData<Boolean> = MutableLiveData()

    /**
     * The source is ignored, so every loader type toggles the same flag.
     */
    override fun showLoader(show: Boolean, source: LoaderType) {
        loading.castToMutableLiveData().postValue(show)
    }

    /**
     * A single thread, so page fetches run one after another; onCleared shuts it down.
     */
    private var executor: Executor = Executors.newFixedThreadPool(1)
    /**
     * Pages of 30 match the size passed to searchOperations, the next page is fetched when 15
     * items remain, and without placeholders the list grows only by loaded items.
     */
    private val config = PagedList.Config.Builder().setPageSize(30).setInitialLoadSizeHint(30).setPrefetchDistance(15).setEnablePlaceholders(false).build()
    private val pagingCallback = PageDataSourceFactory(this)
    val pagedList: LiveData<PagedList<Any>> = LivePagedListBuilder(pagingCallback, config).setFetchExecutor(executor).build()
    /**
     * Filled by search with the benefit's own operations and used by loadPage as the base for
     * merging.
     */
    val pagedElements = mutableListOf<Any>()

    override fun onCleared() {
        super.onCleared()
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * The page key goes straight to the backend; with no ids the callback is never called and the
     * page stays unloaded.
     */
    fun loadPage(page: Int, resultCallback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        NotNullBlocks.ifAllNotNull2(employeeId, employeeBenefitId) { employeeId, employeeBenefitId ->
            val manager = BackendManager.getInstance().operationManager
            manager.searchOperations(employeeId, employeeBenefitId, page, 30).subscribe(object : BaseResultObserver<SearchResult?>(this, LoaderType.LOADER_FRAGMENT) {

                override fun onSuccess(data: SearchResult?) {
                    data?.apply {
                        // Before search has run, appendMode is false and the page's elements are
                        // returned unmerged.
                        val merged = if (appendMode) OperationUtils.mergeOperations(this.elements, pagedElements, false, this.page == this.maxPage) else this.elements
                        // The next key is the requested page plus one, e.g. page 3 gives 4, and none on the last page.
                        resultCallback.onResult(merged, if (this.page == this.maxPage) null else page + 1)
                    }
                }
            })
        }
    }

    /**
     * Sets appendMode before the request, so later pages merge even if this one fails.
     */
    fun search(resultCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        NotNullBlocks.ifAllNotNull2(employeeId, employeeBenefitId) { employeeId, employeeBenefitId ->
            searching.castToMutableLiveData().postValue(true)
            appendMode = true
            // Loads the benefit's operations together with the first page of the search results.
            Observable.zip(BackendManager.getInstance().employeeManager.getBenefitOperations(employeeId, employeeBenefitId),
                    BackendManager.getInstance().operationManager.searchOperations(employeeId, employeeBenefitId, 1, 30),
                    object : BiFunction<ApiResult<List<Any>?>, ApiResult<SearchResult?>, ApiResult<Pair<List<Any>?, SearchResult?>>> {

                        override fun apply(t1: ApiResult<List<Any>?>, t2: ApiResult<SearchResult?>): ApiResult<Pair<List<Any>?, SearchResult?>> {
                            // Each side's data is paired as is and both error lists are
                            // concatenated, so an error on either call reaches the observer.
                            return ApiResult(Pair(t1.data, t2.data), t1.errors + t2.errors)
                        }
                    }).subscribe(object : BaseResultObserver<Pair<List<Any>?, SearchResult?>?>(this, LoaderType.LOADER_FRAGMENT) {

                override fun onSuccess(data: Pair<List<Any>?, SearchResult?>?) {
                    // True if either list has an element; for example 0 operations and 0 results
                    // post false.
                    searching.castToMutableLiveData().postValue((data?.first?.size ?: 0) + (data?.second?.elements?.size ?: 0) > 0)
                    data?.apply {
                        pagedElements.clear()
                        // Replaces any earlier contents, so a new search does not keep the
                        // operations of the previous one.
                        pagedElements.addAll(data.first as Collection<Any>)
                        val s = data.second as? SearchResult
                        // The last flag tells the merge whether page 1 is also the final page.
                        var merged = OperationUtils.mergeOperations(s!!.elements, pagedElements, true, s.page == s.maxPage)
                        // An empty merge becomes a single EmptyOperation, so the list shows one
                        // row instead of none.
                        if (merged.isEmpty()) {
                            merged = merged.toMutableList().apply {
                                this.add(EmptyOperation())
                            }
                        }
                        // Page 1 was loaded here, so the next page key is 2, or none when it is the last page.
                        resultCallback.onResult(merged, null, if (s.page == s.maxPage) null else 2)
                    }
                }
            })
        }
    }

    /**
     * Read-only name for the private pauseRequests, which requestExpense fills.
     */
    val pauseDisplayRequests: SingleLiveEvent<EmployeeBenefit?>
        get() = pauseRequests

    private val pendingEvents = UnitLiveEvent()
    private val errorEvents = UnitLiveEvent()

    val discoverRequests = SingleLiveEvent<EmployeeBenefit?>()

    // The benefit's pause range is used first, the employee's one otherwise.
    fun buildPauseText(context: Context, benefit: EmployeeBenefit?, employee: Employee?): Spannable {
        // Each end falls back on its own; for example a benefit with only a start date takes the
        // employee's end date.
        val fromDate: DateTime? = benefit?.pauseRange?.fromDate ?: employee?.pauseRange?.fromDate
        val toDate: DateTime? = benefit?.pauseRange?.toDate ?: employee?.pauseRange?.toDate
        // Without an end date the text shows no dates at all, even when a start date is known.
        if (toDate == null) {
            return SpannableString.valueOf(context.getString(StringRes.benefit_pause_without_end_date))
        }
        val from = DateFormatter.formatShortDate(fromDate)
        val to = DateFormatter.formatShortDate(toDate)
        val text = context.getString(StringRes.benefit_pause_from_to, from, to)
        // Both formatted dates are styled as strong text inside the sentence.
        return UiUtils.styleSubstrings(context, text, listOf(from, to), listOf(UiUtils.SpanStyle.STRONG))
    }

    // What the detail's binding reads: the benefit, its minimum balance, the expense and discover
    // buttons and the pause notice.
    val benefit: LiveData<EmployeeBenefit?>
        get() = benefitData

    /**
     * The only values posted to minimumBalance come from the benefit's
     * mainBalance.minimumEmployee, which this getter casts to Money.
     */
    @Suppress("UNCHECKED_CAST")
    val money: MutableLiveData<Money?>
        get() = minimumBalance as MutableLiveData<Money?>

    val firstButtonVisible: LiveData<Boolean>
        get() = expenseEnabled

    val secondButtonVisible: LiveData<Boolean>
        get() = discoverEnabled

    /**
     * The first button always maps to the expense flow, the second to discover.
     */
    fun onFirstButtonClick() = requestExpense()

    fun onSecondButtonClick() = requestDiscover()

    /**
     * Unpaused or null benefits get empty text, so the pause notice shows only while paused.
     */
    fun getBenefitText(context: Context, benefit: EmployeeBenefit?, employee: Employee?): Spannable =
        if (benefit?.isPaused() == true) buildPauseText(context, benefit, employee) else SpannableString.valueOf("")

    companion object
}

/** A page of a benefit's operations, as the search returns it. */
typealias OperationSearchResult = com.garveno.backendlibrary.models.daldevel.SearchResult<Operation>
