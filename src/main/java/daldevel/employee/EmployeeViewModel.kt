/*
 * Holds the employee dashboard state. refreshMe fetches the current profile, stores the current
 * company in companyLive, and then reads that value to request benefits, partners and operations,
 * each posting into its own LiveData. The derived LiveData (hasAnyBenefits, benefitsVisible,
 * partnersVisible, cardEligible, cardPendingConfirmation) are recomputed whenever their source
 * emits, and two of them also read the plain flags suspended and benefitsLoaded at that moment.
 * loadEmployer runs a separate chain that logs in with the stored token, saves the returned tokens
 * and then fetches the employer. Each request is observed through a BaseResultObserver that is
 * given this view model.
 */
package daldevel.employee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.network.ApiCall
import app.feature.checks.CardActivationChecker
import app.graphql.usecase.ApiResult
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.payslip.MerchantMap
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.LoginResponse
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeStatus
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.MeCompany
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import io.reactivex.functions.Function
import com.garveno.backendlibrary.models.UIDashboardCard
import preferences.PreferencesStore

class EmployeeViewModel : LoadingViewModel() {

    var daldevelEnabled = false
    /**
     * Set on each successful refreshMe that returns a current company, and read by
     * partnersVisible, isBsiEnabled and the daldevelServicesEnabled value.
     */
    var suspended = false
    /**
     * Only read here: while it stays false, refreshMe requests operations and benefitsVisible can
     * be true.
     */
    var benefitsLoaded = false

    val benefitsSource: LiveData<List<EmployeeBenefit>> = MutableLiveData()
    val hasAnyBenefits: LiveData<Boolean> = benefitsSource.map { it.isNotEmpty() }
    val daldevelServicesEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val partnersEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val benefitsStatus = MutableLiveData<Employee?>()
    val companyLive: MutableLiveData<MeCompany> = MutableLiveData()
    val partnersList: MutableLiveData<List<UIDashboardCard>> = MutableLiveData()
    val companies: MutableLiveData<List<MeCompany>> = MutableLiveData()
    val benefitsList: MutableLiveData<List<Any>?> = MutableLiveData()
    /**
     * Evaluated only when benefitsList emits, so changing benefitsLoaded on its own does not
     * update it. It is true only for a non-empty list while benefitsLoaded is false.
     */
    val benefitsVisible: LiveData<Boolean> = benefitsList.map {
        !benefitsLoaded && it != null && it.isNotEmpty()
    }
    /**
     * Like benefitsVisible, this reads suspended only when partnersList emits. It is true only for
     * a non-empty list while the employee is not suspended.
     */
    val partnersVisible: LiveData<Boolean> = partnersList.map {
        it != null && it.isNotEmpty() && !suspended
    }
    /**
     * A null company, employee or card gives false before the checker is consulted.
     */
    val cardEligible: LiveData<Boolean> = companyLive.map {
        it?.employee?.card != null && CardActivationChecker.INSTANCE.isCardActivatable(it?.employee?.card)
    }
    val cardPendingConfirmation: LiveData<Boolean> = companyLive.map {
        it?.employee?.card?.status == CardStatus.PENDING_CONFIRMATION
    }

    val navigationEvents: UnitLiveEvent = UnitLiveEvent()
    val errorEvents: UnitLiveEvent = UnitLiveEvent()
    val employer: MutableLiveData<Employer> = MutableLiveData()

    /**
     * Does nothing without a me profile. If the response has no current company, companyLive and
     * suspended keep their previous values and the loads below use the old company.
     */
    fun refreshMe() {
        if (LoggedUserManager.hasMeProfile()) {
            me().subscribe(object : BaseResultObserver<Me?>(this) {
                override fun onSuccess(me: Me?) {
                    me?.currentCompany?.let { mCompany ->
                        suspended = mCompany.employee?.status == EmployeeStatus.SUSPENDED

                        companyLive.setValue(mCompany)
                    }
                    // companyLive was set synchronously just above, so these requests read the
                    // fresh employee id from companyLive.value.
                    loadEmployeeBenefits()
                    loadPartners()
                    if (!benefitsLoaded) {
                        loadBenefits()
                    }

                    // send not suspended daldevel services
                    daldevelServicesEnabled.postValue((me?.currentCompany?.employee?.isFeatureDaldevelServicesActive() ?: false)
                            && !suspended)
                    // A missing company or employee posts false. Unlike daldevelServicesEnabled,
                    // suspension does not affect this flag.
                    partnersEnabled.postValue(me?.currentCompany?.employee?.isFeaturePartnersActive() ?: false)
                }
            })
        }
    }

    private fun me(): ApiCall<ApiResult> = BackendManager.instance.cardUserManager.getMe()

    fun fetchProfileRequest() = BackendManager.instance.userManager.getEmployer()

    /**
     * Loads the work-life employer into employer; a null result leaves the last value.
     */
    fun retrieveMe() {
        fetchProfileRequest().subscribe(object : BaseResultObserver<Employer?>(this) {
            override fun onSuccess(response: Employer?) {
                response?.let { employer.postValue(it) }
            }
        })
    }

    /**
     * Requests operations for the current employee id. With no company or no id, no request is
     * made and benefitsList keeps its previous value.
     */
    fun loadBenefits() {
        companyLive.value?.let { company ->
            company.employeeId?.let { id ->
                BackendManager.instance.operationManager.getOperations(id)
            }?.subscribe(object : BaseResultObserver<List<Any>?>(this, LoaderType.NO_RESOLUTION) {
                override fun onSuccess(item: List<Any>?) {
                    item.let {
                        asMutable(benefitsList).postValue(it)
                    }
                }
            })
        }
    }

    /**
     * A null or empty response posts an empty list, which makes partnersVisible false. A missing
     * company or id sends no request.
     */
    fun loadPartners() {
        companyLive.value?.let { company ->
            company.employeeId?.let { id ->
                BackendManager.instance.settingsWPManager.getPartners(id)
            }?.subscribe(object : BaseResultObserver<List<UIDashboardCard>?>(this) {
                override fun onSuccess(items: List<UIDashboardCard>?) {
                    partnersList.postValue(items.orEmpty())
                }
            })
        }
    }

    /**
     * Unlike loadBenefits, a missing company or id still posts an empty list, so hasAnyBenefits
     * turns false instead of keeping a stale value. A null response is also posted as empty.
     */
    fun loadEmployeeBenefits() {
        val company = companyLive.value
        val employeeId = company?.employeeId

        if (company == null || employeeId == null) {
            asMutable(benefitsSource).postValue(emptyList())
        } else {
            BackendManager.instance.benefitManager.getBenefits(employeeId).subscribe(object : BaseResultObserver<List<EmployeeBenefit>?>(this) {
                override fun onSuccess(benefits: List<EmployeeBenefit>?) {
                    asMutable(benefitsSource).postValue(benefits.orEmpty())
                }
            })
        }
    }

    /** Whether the BSI feature flag is on and the employee can use it */
    fun isBsiEnabled(mEmployee: Employee?): Boolean {
        with(Firebase.remoteConfig) {
            // Returns true only when the remote flag is on, an employee is given, its BSI feature
            // is active and the last refresh did not mark it suspended. Every other path falls
            // through to false.
            if (getBoolean(BSI_ENABLED)) {
                mEmployee?.let {
                    return it.isFeatureBsiActive() && !suspended
                }
            }
        }
        return false
    }

    /** Whether the daldevel features are available to the employee */
    fun isDaldevelAvailable(mEmployee: Employee?): Boolean =
            MerchantMap.isMerchantMapEnabled()
                    && (mEmployee?.status != EmployeeStatus.SUSPENDED)

    /**
     * All three overridden paths call callback: the employer on success, or null for reported
     * errors and for thrown errors, including one raised by LoginResultMapper.
     */
    fun loadEmployer(callback: (Employer?) -> Unit) {
        val ids = PreferencesStore.instance.tokenPreferencesRepository.getWpToken() ?: ""
        val s = BackendManager.instance.loginManager
                .loginWithAccessToken(ids)
        // flatMap chains the login result into the employer request, so the observer receives the
        // Employer rather than the login response.
        val completion = (s as ApiCall<ApiResult>).flatMap(LoginResultMapper)
        completion.subscribe(object : BaseResultObserver<Employer?>(this,
                        LoaderType.LOADER_DIALOG) {
            override fun showErrors(errorsContainer: ErrorsContainer) = callback(null)

            override fun onSuccess(employer: Employer?) {
                callback(employer)
            }

            override fun onError(e: Throwable) {
                callback(null)
            }
        })
    }

    // region DATA REQUESTS SECTION
    private object LoginResultMapper : Function<ApiResult, ApiCall<*>> {
        override fun apply(loginResponse: ApiResult): ApiCall<*> {
            // An error result throws its first exception, so the chain fails before any token is
            // stored or the employer is requested.
            if (loginResponse.hasErrors()) {
                throw loginResponse.exceptions.first() as Throwable
            }
            // Both tokens are stored before the employer request is created.
            BackendManager.instance.tokenManagerWS.setToken((loginResponse.data as LoginResponse).token)
            BackendManager.instance.tokenManagerWS.setRefreshToken((loginResponse.data as LoginResponse).refreshToken)

            return BackendManager.instance.userManager.getEmployer()
        }
    }
    // endregion

    companion object {
        /**
         * Remote config key read by isBsiEnabled.
         */
        private const val BSI_ENABLED = "bsi_enabled"
    }
}
