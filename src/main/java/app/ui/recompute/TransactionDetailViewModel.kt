/*
 * Backs a screen that previews and confirms moving a payment onto another benefit balance. The
 * screen supplies the benefits, the transaction and the chosen balance id through the setters, and
 * the view model pushes loading, success, empty and failure signals through LiveData. Two backend
 * calls need all three of the employee id, the transaction id and the balance id: fetchOperation,
 * with its outcome shown through the visibility signals, and tagTransaction, which posts the
 * updated transaction to transactionEvent. The text and icon getters are pure functions of their
 * arguments and of balanceId.value, and a second set of names simply forwards to them.
 */
package app.ui.recompute

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui2.R as Ui2R
import app.daldevel.R
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.corelibrary.tools.NotNullBlocks
import org.joda.time.DateTime
import java.util.Locale

/**
 * Holds only screen state; the loader and action plumbing (createLoadingState,
 * createActionLiveData, invokeLiveData, castToMutableLiveData) comes from LoadingViewModel.
 */
class TransactionDetailViewModel : LoadingViewModel() {

    val benefitsData = createLoadingState<List<EmployeeBenefit>>()
    val transactionData = createLoadingState<Transaction>()
    /**
     * Holds the transaction returned by tagTransaction, kept apart from transactionData so the old
     * and new splits can be compared.
     */
    val transactionEvent = createLoadingState<Transaction>()
    val balanceId = createLoadingState<String>()
    /**
     * Read by updateContentVisibility to choose between contentVisible and emptyVisible; nothing
     * in this class sets it.
     */
    val balanceState = ObservableBoolean()
    val contentVisible = createActionLiveData()
    val successVisible = createActionLiveData()
    val emptyVisible = createLoadingState<Boolean>()
    val completedVisible = createLoadingState<Boolean>()
    val loadingVisible = createLoadingState<Boolean>()
    val failureVisible = createLoadingState<Boolean>()
    /**
     * Plain MutableLiveData, unlike the fields above, and written with postValue by setChecked.
     */
    val checkedState = MutableLiveData<Boolean>()

    /**
     * Uses .value, so it updates at once and must be called on the main thread.
     */
    fun setBenefits(benefits: List<EmployeeBenefit>?) {
        castToMutableLiveData(benefitsData).value = benefits
    }

    fun setTransaction(transaction: Transaction?) {
        castToMutableLiveData(transactionData).value = transaction
    }

    fun setBalanceId(balanceId: String?) {
        castToMutableLiveData(this.balanceId).value = balanceId
    }

    /**
     * Fires exactly one of the two signals each call, so calling it again after balanceState
     * changes switches the view.
     */
    fun updateContentVisibility() {
        if (balanceState.get()) {
            invokeLiveData(contentVisible)
        } else {
            invokeLiveData(emptyVisible)
        }
    }

    /**
     * Fires loadingVisible first, so the screen shows progress even when the call below never
     * starts.
     */
    fun removeBalanceFromTransaction() {
        invokeLiveData(loadingVisible)
        val result = NotNullBlocks.ifAllNotNull(
            LoggedUserManager.getMeProfile()?.currentCompany?.employeeId,
            transactionData.value?.id,
            balanceId.value
        ) { safeEmployeeId, safeTransactionId, safeBalanceId ->
            BackendManager.getLazyInstance().operationManager.fetchOperation(
                operationId = safeTransactionId,
                balanceId = safeBalanceId,
                employeeId = safeEmployeeId
            )
                .subscribe(object : BaseResultObserver<Transaction?>(this) {
                    // A null transaction from the backend counts as failure, not success.
                    override fun onSuccess(transaction: Transaction?) {
                        transaction?.let {
                            invokeLiveData(successVisible)
                        } ?: invokeLiveData(failureVisible)
                    }

                    override fun onError(e: Throwable) {
                        // Calls the base handler first, then reports failure on this screen.
                        super.onError(e)
                        invokeLiveData(failureVisible)
                    }
                })
        }
        if (result == null) {
            invokeLiveData(failureVisible)
        }
    }

    /**
     * postValue queues the update, so it may be called off the main thread, and observers see it
     * slightly later.
     */
    fun setChecked(isChecked: Boolean) {
        castToMutableLiveData(checkedState).postValue(isChecked)
    }

    /**
     * Unlike removeBalanceFromTransaction, nothing happens when an id is missing: no loader and no
     * failure signal.
     */
    fun saveTransactionSplit() {
        NotNullBlocks.ifAllNotNull(
            LoggedUserManager.getMeProfile()?.currentCompany?.employeeId,
            transactionData.value?.id,
            balanceId.value
        ) { safeEmployeeId, safeTransactionId, safeBalanceId ->
            BackendManager.getLazyInstance().operationManager.tagTransaction(
                employeeId = safeEmployeeId,
                transactionId = safeTransactionId,
                balanceId = safeBalanceId,
                tags = emptyList(),
                atDate = DateTime.now()
            )
                .subscribe(object : BaseResultObserver<Transaction?>(this, LoaderType.LOADER_DIALOG) {
                    // A null result is dropped silently, and transactionEvent keeps its previous
                    // value.
                    override fun onSuccess(transaction: Transaction?) {
                        transaction?.let {
                            castToMutableLiveData(transactionEvent).postValue(it)
                        }
                    }
                })
        }
    }

    /**
     * Finds the first benefit holding a balance whose id equals the transaction's balanceId, then
     * that balance's name, or "" when none matches; the context and transaction arguments beyond
     * what is read are unused.
     */
    fun getBalanceName(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = benefits?.firstOrNull { it.balances?.any { it?.balanceId == transaction?.balanceId } == true }?.balances?.firstOrNull { it?.balanceId == transaction?.balanceId }?.name ?: ""

    fun getUserSplitText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?): String = formatMoney(transaction?.userSplit)

    fun getCompanySplitText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?): String = formatMoney(transaction?.companySplit)

    /**
     * Same lookup as getBalanceName, but keyed on the selected balanceId.value instead of the
     * transaction's own balance.
     */
    fun getDefaultBalanceName(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = benefits?.firstOrNull { it.balances?.any { it?.balanceId == this.balanceId.value } == true }?.balances?.firstOrNull { it?.balanceId == this.balanceId.value }?.name ?: ""

    fun getNewUserSplitText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?): String = formatMoney(newTransaction?.userSplit)

    fun getNewCompanySplitText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?): String = formatMoney(newTransaction?.companySplit)

    /**
     * Passes a null amount straight to the formatter, unlike formatMoney, which substitutes a zero
     * Money.
     */
    fun getAmountText(transaction: Transaction?) = MoneyFormatter.formatMoney(transaction?.amount, Locale.getDefault())

    /**
     * Yields "" when either user split amount is missing. Example: old 10, new 10 gives the
     * unchanged string; old 10, new 7 or old 7, new 10 both give the changed string, with both
     * amounts formatted.
     */
    fun describeUserSplitChange(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        NotNullBlocks.ifAllNotNull(transaction?.userSplit?.amount, newTransaction?.userSplit?.amount) { oldValue, newValue ->
            when {
                oldValue == newValue -> context.getString(R.string.transaction_split_unchanged, formatMoney(transaction?.userSplit), formatMoney(newTransaction?.userSplit))
                oldValue > newValue -> context.getString(R.string.transaction_split_changed, formatMoney(transaction?.userSplit), formatMoney(newTransaction?.userSplit))
                oldValue < newValue -> context.getString(R.string.transaction_split_changed, formatMoney(transaction?.userSplit), formatMoney(newTransaction?.userSplit))
                else -> ""
            }
        } ?: ""

    /**
     * Derives the company change from the user split amounts, not the company ones. Example: user
     * split 10 becoming 7 gives an increase of 3, 7 becoming 10 gives a decrease of 3, and equal
     * amounts give "".
     */
    fun describeCompanySplitChange(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        NotNullBlocks.ifAllNotNull(transaction?.userSplit?.amount, newTransaction?.userSplit?.amount) { oldValue, newValue ->
            when {
                oldValue == newValue -> ""
                oldValue > newValue -> {
                    val amount = oldValue.minus(newValue)
                    // The amount is always the positive difference, and the currency code is taken
                    // from the new company split.
                    context.getString(R.string.transaction_company_split_increase, formatMoney(Money(amount, newTransaction?.companySplit?.currencyCode ?: "")))
                }
                oldValue < newValue -> {
                    val amount = newValue.minus(oldValue)
                    context.getString(R.string.transaction_company_split_decrease, formatMoney(Money(amount, newTransaction?.companySplit?.currencyCode ?: "")))
                }
                else -> ""
            }
        } ?: ""

    /**
     * Null money is shown as a zero amount, so the split texts never come out empty.
     */
    fun formatMoney(money: Money?) = MoneyFormatter.formatMoney(money ?: Money(0.0, ""), Locale.getDefault())

    // Falls back to the default shade when the palette has no 500 shade
    fun getTextColor(context: Context, transaction: Transaction?): Int? =
        PaletteManager.getShade(500) ?: ContextCompat.getColor(context, Ui2R.color.default_shade)

    fun getUserSplitIcon(context: Context, transaction: Transaction?) = BenefitDisplayHelper.getLargeOperationIcon(context, transaction)

    fun getCompanySplitIcon(context: Context, transaction: Transaction?) = BenefitDisplayHelper.getOperationIcon(context, transaction)

    /**
     * Passes the first benefit that owns the given balance, or null when none does, and leaves the
     * fallback to the helper.
     */
    fun getBalanceIcon(context: Context, benefits: List<EmployeeBenefit>?, balanceId: String?) = BenefitDisplayHelper.getBenefitIconWithFallback(context, benefits?.firstOrNull { it.balances?.any { it?.balanceId == balanceId } == true })

    // The names the preview's binding (card details) reads: the payment before and after the new split, the chosen
    // balance, the benefits, the confirmation box and the error shown while it is left unticked
    val transaction get() = transactionData

    /**
     * Each of these getters returns the same object as its source field, so observers of either
     * name see the same updates.
     */
    val categoryTransaction get() = transactionEvent

    val expanded get() = balanceState

    val merchant get() = balanceId

    val fees get() = benefitsData

    val statusVisible get() = checkedState

    /**
     * From here each getX only forwards to the matching method above with the same arguments, so
     * changing the output means changing the target method.
     */
    fun getIconTint(context: Context, transaction: Transaction?) = getTextColor(context, transaction)

    fun getIconDrawable(context: Context, transaction: Transaction?) = getUserSplitIcon(context, transaction)

    fun getIconBackground(context: Context, transaction: Transaction?) = getCompanySplitIcon(context, transaction)

    fun getSubtitle(transaction: Transaction?) = getAmountText(transaction)

    fun getNameText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = getBalanceName(context, transaction, benefits)

    fun getAddressText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = getUserSplitText(context, transaction, benefits)

    fun getCvvText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = getCompanySplitText(context, transaction, benefits)

    fun getStatusText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?) = getDefaultBalanceName(context, transaction, benefits)

    fun getBalanceText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        getNewUserSplitText(context, transaction, benefits, newTransaction)

    fun getHintText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        getNewCompanySplitText(context, transaction, benefits, newTransaction)

    /**
     * Returns "" when either split amount is missing, as describeUserSplitChange does.
     */
    fun getExpiryText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        describeUserSplitChange(context, transaction, benefits, newTransaction)

    fun getNoteText(context: Context, transaction: Transaction?, benefits: List<EmployeeBenefit>?, newTransaction: Transaction?) =
        describeCompanySplitChange(context, transaction, benefits, newTransaction)

    fun getBrandIcon(context: Context, benefits: List<EmployeeBenefit>?, balanceId: String?) = getBalanceIcon(context, benefits, balanceId)
}
