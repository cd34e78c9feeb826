/*
 * Holds the certification screen's state and backend calls. loadEmployeeId and loadBenefit write
 * their results into employeeId and savedState; certify sends the request and runs its callback
 * only on a true reply. handleCertifyResult routes a submit: on success it clears the error and
 * calls the listener, which the fragment sets and which calls certify back. The members at the end
 * are the names the layout binding uses, each forwarding to the methods above.
 */
package com.garveno.paymentcardmodule.fragment.certify

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Me
import app.daldevel.ui.BenefitDisplayHelper
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver
import resources.StringRes

/**
 * ViewModel for certifying a benefit.
 */
internal class BenefitCertifyViewModel : LoadingViewModel() {

    val loading = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()

    var benefitId: String = ""
    var employeeId: String = ""

    interface CertifyListener {
        fun onCertified()
    }

    /**
     * Holds the fetched benefit; the layout reads it through benefit.
     */
    val savedState = createLoadingState<EmployeeBenefit>()

    /**
     * Set by the fragment; while it is null, a successful submit clears the error and nothing more
     * happens.
     */
    var listener: CertifyListener? = null

    // Backend

    fun loadEmployeeId() {
        BackendManager.getLazyInstance().cardUserManager.getMe()
            .subscribe(object : BaseResultObserver<Me?>(this@BenefitCertifyViewModel, LoaderType.LOADER_FRAGMENT) {
                override fun onSuccess(me: Me?) {
                    if (me != null) {
                        // A null Me leaves employeeId unchanged; a missing company or id sets it
                        // to "".
                        employeeId = me.currentCompany?.employeeId ?: ""
                    }
                }
            })
    }

    fun loadBenefit(benefitId: String, employeeId: String) {
        BackendManager.getLazyInstance().benefitManager
            .getBenefit(benefitId, employeeId)
            .subscribe(object : BaseResultObserver<EmployeeBenefit?>(this@BenefitCertifyViewModel, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(t: EmployeeBenefit?) {
                    // A null benefit leaves the previous value in place.
                    t?.let { castToMutableLiveData(savedState).value = t }
                }
            })
    }

    /**
     * success comes from the agree checkbox through onSubmitClicked, not from the backend.
     */
    fun handleCertifyResult(context: Context, success: Boolean) {
        if (success) {
            errorMessage.set("")
            listener?.onCertified()
        } else {
            errorMessage.set(context.getString(StringRes.certify_error))
        }
    }

    fun certify(employeeId: String, benefitId: String, callback: () -> Unit) {
        BackendManager.getLazyInstance().benefitManager
            .cancelBenefit(employeeId, benefitId)
            .subscribe(object : BaseResultObserver<Boolean?>(this@BenefitCertifyViewModel, LoaderType.LOADER_DIALOG) {
                // The callback runs only when the backend confirms the certification with true.
                override fun onSuccess(success: Boolean?) {
                    // Both null and false are ignored, so the screen stays open with no error
                    // shown.
                    if (success == true) callback()
                }
            })
    }

    fun clearError() {
        errorMessage.set("")
    }

    // Display

    fun getBenefitName(context: Context, benefit: EmployeeBenefit?): String {
        // A null benefit gives "". A missing sworn statement description falls back to the default
        // name string.
        return if (benefit == null) "" else BenefitDisplayHelper.getSwornStatementDescription(benefit) ?: context.getString(StringRes.benefit_name_default)
    }

    fun getBenefitDescription(context: Context, benefit: EmployeeBenefit?): String {
        return if (benefit == null) "" else BenefitDisplayHelper.getSwornStatementTitle(benefit) ?: context.getString(StringRes.benefit_description_default)
    }

    // The names the certify layout's binding calls

    val checked = ObservableBoolean(false)

    val benefit: LiveData<EmployeeBenefit> get() = savedState

    /**
     * The same field as errorMessage, so text set by handleCertifyResult or clearError shows
     * through label.
     */
    val label: ObservableField<String> get() = errorMessage

    /**
     * The title uses getBenefitDescription, which reads the sworn statement title; the footer
     * below uses the description.
     */
    fun getTitleText(context: Context, benefit: EmployeeBenefit?): String = getBenefitDescription(context, benefit)

    fun getFooterText(context: Context, benefit: EmployeeBenefit?): String = getBenefitName(context, benefit)

    /**
     * An unchecked box shows certify_error. A checked box starts the certify request through the
     * listener.
     */
    fun onSubmitClicked(context: Context, checked: Boolean) = handleCertifyResult(context, checked)

    /**
     * Clears any error shown from an earlier submit.
     */
    fun onAgreeClicked() = clearError()
}
