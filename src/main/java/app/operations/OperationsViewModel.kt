/*
 * Loads the logged-in employee's operations in two forms: a full list kept in LiveData, and pages
 * fed to a Paging PagedList through PageKeyedDataSource callbacks. The initial paged load zips
 * five backend calls and publishes benefit totals, employee items, transactions, categories and
 * the full list from the one result. Later pages are merged with the items stored by that initial
 * load once appending is set, so loadOperations has to complete before merged pages come out. Page
 * fetches run on a one-thread executor that is shut down when the view model is cleared.
 */
package app.operations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.animation.setValueChained
import app.network.ApiCall
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmptyOperation
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.SearchResult
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.corelibrary.tools.Quintuple
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.bsi.paging.BsiDataSourceFactory
import app.daldevel.ui.OperationUtils
import app.graphql.usecase.ApiResultOf as ApiResult
import app.graphql.usecase.BaseResultObserver
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OperationsViewModel: LoadingViewModel() {

    /**
     * Set to true inside loadOperations; while false, requestPage hands page elements to the
     * callback without merging them.
     */
    var appending = false
    /**
     * Overwritten by every successful non-null fetchMe in withCurrentUser.
     */
    var currentUser: Me? = null

    // Live data
    val subscriptions = SingleLiveEvent<String>()
    val errorSignal = UnitLiveEvent()

    /**
     * Carries no value; refresh and onImageClick fire it.
     */
    val refreshSignal = UnitLiveEvent()
    /**
     * Exposed as read-only LiveData but written by loadExpenseFeature through
     * castToMutableLiveData; starts at false.
     */
    val expenseFeatureActive: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Written by both refreshOperationsList and the fifth result of loadOperations.
     */
    val operationsList = MutableLiveData<List<Any>>().setValueChained(emptyList())
    val categories = createLoadingState<List<Any?>>()

    /**
     * Holds the size of the full operations list, not the number of paged rows.
     */
    val count = createSingleParamLiveData<Int>()

    /* PAGING */
    private var executor: Executor = Executors.newFixedThreadPool(1)

    /**
     * Pages of 30 for both the first and later loads, with prefetch 15 items from the end; no
     * placeholders, so the list grows only as pages arrive.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setPageSize(PAGED_OPERATION_SIZE)
        .setInitialLoadSizeHint(PAGED_OPERATION_SIZE)
        .setPrefetchDistance(PAGED_OPERATION_SIZE / 2)
        .setEnablePlaceholders(false)
        .build()
    /**
     * Given this view model as its only argument.
     */
    private val boundaryCallback = BsiDataSourceFactory(this)
    /**
     * Fetches run on the single-thread executor, so page loads execute one at a time.
     */
    val pagedList = LivePagedListBuilder(boundaryCallback, pagingConfig).setFetchExecutor(executor).build()

    /**
     * Employee items from the initial combined load; cleared and refilled on each initial load and
     * passed to every merge.
     */
    val items: MutableList<Any> = ArrayList()
    val totalCount = createLoadingState<List<EmployeeBenefit>>()
    val transactionList = createLoadingState<List<Transaction>>()


    // Methods ---------------------------------------------------------------------------------------------------------

    fun withCurrentUser(callback: (Me) -> Unit) {
        // The callback runs only when fetchMe succeeds with a non-null Me; a null result skips it.
        BackendManager.instance.cardUserManager.fetchMe().subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_FRAGMENT) {
            override fun onSuccess(data: Me?) {
                data?.let {
                    currentUser = it
                    callback(it)
                }
            }
        })
    }

    fun refreshOperationsList(completion: ((Boolean) -> Unit)?) {
        // Any missing profile, company or employee id returns before a request and without calling
        // completion.
        val meProfile = LoggedUserManager.getMeProfile() ?: return
        val currentCompany = meProfile.currentCompany ?: return
        val employeeId = currentCompany.employeeId ?: return

        BackendManager.instance.operationManager.fetchOperations(employeeId).subscribe(object : BaseResultObserver<List<Any>?>(this, LoaderType.NO_RESOLUTION) {
            override fun onSuccess(data: List<Any>?) {
                // newData is true only when a current value exists and differs by equals: current
                // [] with data [a] gives true, identical contents give false.
                val currentList = operationsList.value
                var newData = false
                if (currentList != null && currentList != data) {
                    newData = true
                }
                // postValue is asynchronous, so completion runs before observers see the new list.
                operationsList.castToMutableLiveData().postValue(data)
                completion?.invoke(newData)

                // A null result passes null to count.
                count.invokeLiveData(data?.size)
            }
        })
    }

    fun loadExpenseFeature() {
        val meProfile = LoggedUserManager.getMeProfile() ?: return
        val currentCompany = meProfile.currentCompany ?: return
        val employeeId = currentCompany.employeeId ?: return

        BackendManager.instance.employeeManager.fetchEmployee(employeeId).subscribe(object : BaseResultObserver<Employee?>(this) {
            override fun onSuccess(data: Employee?) {
                // A null employee posts false.
                expenseFeatureActive.castToMutableLiveData().postValue(data?.isFeatureExpenseActive() ?: false)
            }
        })
    }

    /* Paging */

    /**
     * Loads the first page of operations together with the related data in a single combined call
     */
    fun loadOperations(callback: PageKeyedDataSource.LoadInitialCallback<Int, Any?>) {
        withCurrentUser {
            // Falls back to an empty id; two of the calls below take the id from the freshly
            // fetched Me instead.
            val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: ""
            appending = true

            val benefitApiCall = BackendManager.instance.benefitManager.fetchTotalCount(employeeId)
            val employeeApiCall = BackendManager.instance.employeeManager.fetchItems(it.currentCompany?.employeeId ?: "", null)
            val paymentApiCall = BackendManager.instance.paymentMethodManager.fetchCategories(employeeId)
            val operationsPageApiCall = BackendManager.instance.operationManager.fetchOperationsPage(it.currentCompany?.employeeId ?: "", 1, PAGED_OPERATION_SIZE)
            val operationsListApiCall = BackendManager.instance.operationManager.fetchOperations(employeeId)

            // Merges the five results into one, keeping the errors of all of them
            val combine = { t1: ApiResult<*>, t2: ApiResult<*>, t3: ApiResult<*>, t4: ApiResult<*>, t5: ApiResult<*> ->
                ApiResult(Quintuple(t1.data, t2.data, t3.data, t4.data, t5.data), t1.errors.plus(t2.errors).plus(t3.errors).plus(t4.errors).plus(t5.errors))
            }

            // The page call is the third argument and the payment call fourth, so data.third is
            // the SearchResult and data.fourth the categories.
            ApiCall.zip(benefitApiCall, employeeApiCall, operationsPageApiCall, paymentApiCall, operationsListApiCall, combine)
                .subscribe(object : BaseResultObserver<Quintuple<*, *, *, *, *>?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: Quintuple<*, *, *, *, *>?) {
                    data?.let {
                        totalCount.castToMutableLiveData().postValue(data.first as List<EmployeeBenefit>?)
                        // Items are replaced before merging so the merge uses this load's employee
                        // items.
                        items.clear()
                        items.addAll(data.second as Collection<Any>)

                        transactionList.invokeLiveData((data.third as SearchResult<*>).elements.filterIsInstance<Transaction>())

                        // The last flag is page == maxPage: page 1 of maxPage 1 marks the first
                        // page as last.
                        var mergeOperations = OperationUtils.mergeOperations((data.third as SearchResult<*>).elements as List<Operation>, items, true, (data.third as SearchResult<*>).page == (data.third as SearchResult<*>).maxPage)
                        // An empty merge gets one EmptyOperation so the list still has a row to
                        // show.
                        if (mergeOperations.isEmpty()) {
                            val mergeOperationsMutable = mergeOperations.toMutableList()
                            mergeOperationsMutable.add(EmptyOperation())
                            mergeOperations = mergeOperationsMutable
                        }
                        // No previous page; the next page to load is 2
                        callback.onResult(mergeOperations, null, 2)
                        // The payment call's result is published as categories.
                        categories.castToMutableLiveData().postValue(data.fourth as List<Any?>?)
                        operationsList.castToMutableLiveData().postValue(data.fifth as List<Any>)

                        // Counts the full list, not the merged page.
                        count.invokeLiveData((data.fifth as List<Any>).size)
                    }
                }
            })
        }
    }

    /**
     * position is passed to onResult as the adjacent page key.
     */
    private fun requestPage(page: Int, position: Int, callback: PageKeyedDataSource.LoadCallback<Int, Any?>) {
        withCurrentUser {
            BackendManager.instance.operationManager.fetchOperationsPage(it.currentCompany?.employeeId
                ?: "", page, PAGED_OPERATION_SIZE).subscribe(object : BaseResultObserver<SearchResult<*>?>(this, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(data: SearchResult<*>?) {
                    data?.let {
                        // Merges with the same items as the initial load, passing false where
                        // loadOperations passes true.
                        var mergeOperations = if (appending) { OperationUtils.mergeOperations(data.elements as List<Operation>, items, false, data.page == data.maxPage) } else { data.elements }

                        callback.onResult(mergeOperations, position)
                    }
                }
            })
        }
    }

    fun loadNextPage(page: Int, callback: PageKeyedDataSource.LoadCallback<Int, Any?>) {
        // Requesting page 2 gives 3 as the next key.
        requestPage(page, page + 1, callback)
    }

    fun loadPreviousPage(page: Int, callback: PageKeyedDataSource.LoadCallback<Int, Any?>) {
        // Requesting page 2 gives 1 as the previous key; page 1 gives 0.
        requestPage(page, page - 1, callback)
    }

    fun refresh() {
        refreshSignal.fire()
    }

    /** The header image opens the card, as the refresh signal does. */
    fun onImageClick() {
        refresh()
    }

    val operations: LiveData<List<Any>> get() = operationsList
    val pagedOperations get() = pagedList

    fun invalidateDataSource() {
        // Invalidating makes LivePagedListBuilder build a new data source from the factory and run
        // a fresh initial load.
        pagedList.value?.getDataSource()?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        (executor as? ExecutorService)?.shutdown()
    }

    companion object {
        /**
         * One page size shared by the paging config and every page request.
         */
        private const val PAGED_OPERATION_SIZE = 30
    }
}
