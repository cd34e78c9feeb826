/*
 * Backs the reimbursement info screen by loading an employee's SEPA payment methods into liveData
 * and choosing strings and actions from the entry point. For PAYOUT, the choice depends on whether
 * the list has any entries. User actions become one-shot load, payout or recompute events that the
 * view observes. The selected entry point is stored through setEntryPoint and read back through
 * getEntryPoint.
 */
package app.reimbursement

import ResIds.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum

class ReimbursementInfoViewModel : LoadingViewModel() {
    /**
     * One-shot signals to the view, posted only by the trigger methods; each has a matching
     * explicit getter.
     */
    @JvmField val loadEvent = SingleLiveEvent<Unit>()
    @JvmField val payoutEvent = SingleLiveEvent<Unit>()
    @JvmField val recomputeEvent = SingleLiveEvent<Unit>()

    private var selectedEntryPoint: ReimbursementInfoEntryPointEnum? = null

    /**
     * Exposed read-only; only loadPaymentMethods writes to it, through asMutable.
     */
    @JvmField val liveData: LiveData<List<PaymentMethodSEPA>> = MutableLiveData()

    fun loadPaymentMethods(employeeId: String) {
        // Only onSuccess is overridden, so BaseResultObserver handles every other result.
        BackendManager.getLazyInstance().paymentMethodManager.getPaymentMethods(employeeId).subscribe(object : BaseResultObserver<List<PaymentMethodSEPA?>?>(this, LoaderType.LOADER_FRAGMENT) {
            override fun onSuccess(result: List<PaymentMethodSEPA?>?) {
                // filterIsInstance drops null elements, so [a, null, b] becomes [a, b]; a null
                // result posts null.
                val paymentMethods = result?.filterIsInstance<PaymentMethodSEPA>()
                asMutable(liveData).postValue(paymentMethods)
            }
        })
    }

    fun setEntryPoint(entryPoint: ReimbursementInfoEntryPointEnum?) {
        this.selectedEntryPoint = entryPoint
    }

    fun getEntryPoint(): ReimbursementInfoEntryPointEnum? {
        return this.selectedEntryPoint
    }

    /**
     * The when covers both enum constants with no else, so adding a constant stops this from
     * compiling until it is handled.
     */
    fun getTitleRes(entryPoint: ReimbursementInfoEntryPointEnum): Int {
        return when (entryPoint) {
            ReimbursementInfoEntryPointEnum.PAYOUT -> StringRes.payout_title
            ReimbursementInfoEntryPointEnum.RECOMPUTE -> StringRes.recompute_title
        }
    }

    fun getSubtitleRes(paymentMethods: List<PaymentMethodSEPA?>?, entryPoint: ReimbursementInfoEntryPointEnum): Int {
        return when (entryPoint) {
            ReimbursementInfoEntryPointEnum.PAYOUT -> {
                // A null list and an empty list both count as having no methods.
                if (hasItems(paymentMethods)) StringRes.payout_subtitle_with_methods else StringRes.payout_subtitle_without_methods
            }
            ReimbursementInfoEntryPointEnum.RECOMPUTE -> StringRes.recompute_subtitle
        }
    }

    fun getPrimaryActionTextRes(paymentMethods: List<PaymentMethodSEPA?>?, entryPoint: ReimbursementInfoEntryPointEnum): Int {
        return when (entryPoint) {
            ReimbursementInfoEntryPointEnum.PAYOUT -> {
                if (hasItems(paymentMethods)) StringRes.payout_primary_action_with_methods else StringRes.payout_primary_action_without_methods
            }
            ReimbursementInfoEntryPointEnum.RECOMPUTE -> {
                if (hasItems(paymentMethods)) StringRes.recompute_primary_action else StringRes.recompute_primary_action
            }
        }
    }

    fun getSecondaryActionTextRes(paymentMethodList: List<PaymentMethodSEPA?>?, entryPoint: ReimbursementInfoEntryPointEnum): Int {
        return when (entryPoint) {
            ReimbursementInfoEntryPointEnum.PAYOUT -> {
                if (hasItems(paymentMethodList)) StringRes.payout_secondary_action_with_methods else StringRes.payout_secondary_action_without_methods
            }
            ReimbursementInfoEntryPointEnum.RECOMPUTE -> {
                if (hasItems(paymentMethodList)) StringRes.recompute_secondary_action else StringRes.recompute_secondary_action
            }
        }
    }

    /**
     * PAYOUT with an empty or null list posts recomputeEvent, not payoutEvent; only a non-empty
     * list posts payoutEvent.
     */
    fun triggerAction(paymentMethods: List<PaymentMethodSEPA?>?, entryPoint: ReimbursementInfoEntryPointEnum) {
        when (entryPoint) {
            ReimbursementInfoEntryPointEnum.PAYOUT -> {
                if (hasItems(paymentMethods)) {
                    payoutEvent.postValue(Unit)
                } else {
                    recomputeEvent.postValue(Unit)
                }
            }
            ReimbursementInfoEntryPointEnum.RECOMPUTE -> recomputeEvent.postValue(Unit)
        }
    }

    fun triggerLoad() {
        loadEvent.postValue(Unit)
    }

    fun triggerRecompute() {
        recomputeEvent.postValue(Unit)
    }

    /**
     * Returns null for a null or empty list, and also when the first element itself is null.
     */
    fun getFirstPaymentMethod(paymentMethods: List<PaymentMethodSEPA?>?): PaymentMethodSEPA? {
        return paymentMethods?.firstOrNull()
    }

    /**
     * Null elements count as items, so a list holding only null gives true.
     */
    fun hasItems(paymentMethods: List<PaymentMethodSEPA?>?)
        = paymentMethods?.isNotEmpty() == true

    fun getPayoutEvent(): SingleLiveEvent<Unit> {
        return this.payoutEvent
    }

    fun getLiveData(): LiveData<List<PaymentMethodSEPA>> {
        return this.liveData
    }

    fun getLoadEvent(): SingleLiveEvent<Unit> {
        return this.loadEvent
    }

    fun getRecomputeEvent(): SingleLiveEvent<Unit> {
        return this.recomputeEvent
    }
}
