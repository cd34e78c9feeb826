/*
 * Backs the expense price screen: it holds the employee, expense and proof ids set by the host,
 * checks the typed amount, then updates the amount on the backend and attaches the proofs in
 * sequence, reporting the outcome through events. setInputs must run before submit, since submit
 * reads those ids. The expense, proof and pending-proof labels are chosen by whether the current
 * ExpenseInfo has a pending proof and whether that proof carries an expense.
 */
package expense.price.ui

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.ApiResultOf
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.lifecycle.UnitLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.math.BigDecimal
import app.ui2.CommonStrings

class AddExpensePriceViewModel : LoadingViewModel() {

    var expenseInfo: ExpenseInfo? = null

    /**
     * These inputs are exposed read-only and are written only through setInputs.
     */
    private val employeeIdLive: LiveData<String> = MutableLiveData()
    private val expenseIdLive: LiveData<String> = MutableLiveData()
    private val proofsLive: LiveData<List<String>> = MutableLiveData()
    val vatFlowLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Receives the Expense returned by a successful submit.
     */
    val errorEvents = SingleLiveEvent<Expense>()
    val navigationEvents = UnitLiveEvent()
    val loadingEvents = UnitLiveEvent()
    val amountLive: MutableLiveData<String> = MutableLiveData()
    val proofPicker = ObservableBoolean()
    val invalidInputLive: LiveData<Boolean> = MutableLiveData(false)

    fun setInputs(emp: String, exp: String, proofs: List<String>) {
        employeeIdLive.castToMutableLiveData().setValue(emp)
        expenseIdLive.castToMutableLiveData().setValue(exp)
        proofsLive.castToMutableLiveData().setValue(proofs)
    }

    fun clearEvents() {
        navigationEvents.fire()
    }

    fun setVatFlow(isVatFlow: Boolean) {
        // postValue delivers the value later on the main thread, so reading vatFlowLive right
        // after this call may still give the old value.
        vatFlowLive.postValue(isVatFlow)
    }

    @JvmName("applyExpenseInfo")
    fun setExpenseInfo(expenseInfo: ExpenseInfo?) {
        this.expenseInfo = expenseInfo
    }

    fun submit() {
        // Reject an empty amount, one above 10000 or one that is not positive
        val filteredAmount = amountLive.value
        // Example: "10000" and "0.01" pass, while "10000.01" and "0" are rejected; text that is
        // not a number makes toFloat throw.
        if (filteredAmount.isNullOrEmpty() || filteredAmount.toFloat() > 10000.0f || filteredAmount.toFloat() <= 0.0f) {
            invalidInputLive.castToMutableLiveData().postValue(true)
            return
        }

        // Clears any invalid flag left by an earlier rejected submit.
        invalidInputLive.castToMutableLiveData().postValue(false)

        // The amount is sent in minor units: "12.34" times 100 gives 1234.0, tagged with currency
        // EUR.
        NotNullBlocks.ifAllNotNull(
            employeeIdLive.value,
            expenseIdLive.value,
            proofsLive.value,
            amountLive.value
        ) { empId, expId, proofs, moneyAmount ->

            val money = Money(
                BigDecimal(moneyAmount).multiply(BigDecimal(100)).toDouble(), "EUR"
            )

            // The amount update runs first and attachProofs is chained after it, so proofs are
            // attached only once the amount call has returned without errors; the observer shows a
            // loader dialog while the chain runs.
            BackendManager.getLazyInstance().expenseManager
                .updateExpenseAmount(empId, expId, money).cast(ApiResultOf::class.java)
                .flatMap { result ->
                    if (result.errors.isNotEmpty()) {
                        // Throwing here ends the stream with this error, so attachProofs is
                        // skipped and the observer's error path runs instead.
                        throw result.errors.first()
                    }
                    BackendManager.getLazyInstance().expenseManager.attachProofs(expId, empId, proofs)
                }
                .subscribe(object : BaseResultObserver<Any?>(
                    this, LoaderType.LOADER_DIALOG
                ) {
                    // After the base error handling, loadingEvents is fired so the screen can
                    // react to the failure.
                    override fun showErrors(errorsContainer: ErrorsContainer) {
                        super.showErrors(errorsContainer)
                        loadingEvents.fire()
                    }

                    // The result of attachProofs is handled as an Expense; a null result posts
                    // nothing.
                    override fun onSuccess(result: Any?) {
                        handleExpense(result as Expense?)
                    }

                    fun handleExpense(expense: Expense?) {
                        if (expense != null) {
                            errorEvents.setValueSafely(expense)
                        }
                    }
                })
        }
    }

    /**
     * Returns the attached label only when the pending proof has an expense, and the empty label
     * otherwise, including when expenseInfo is null.
     */
    fun getExpenseLabel(context: Context): String {
        return expenseInfo?.transactionPendingProof?.expense?.let {
            context.getString(ResIds.StringRes.attachedExpenseLabel)
        } ?: context.getString(ResIds.StringRes.emptyExpenseLabel)
    }

    /**
     * Uses the same test as getExpenseLabel, the pending proof's expense, to choose between the
     * proof labels.
     */
    fun getProofLabel(context: Context): String {
        return expenseInfo?.transactionPendingProof?.expense?.let {
            context.getString(ResIds.StringRes.attachedProofLabel)
        } ?: context.getString(ResIds.StringRes.emptyProofLabel)
    }

    /**
     * Unlike the other labels, this one depends only on whether a pending proof exists, whether or
     * not it has an expense.
     */
    fun getPendingProofLabel(context: Context): String {
        return expenseInfo?.transactionPendingProof?.let {
            context.getString(CommonStrings.pendingProofLabel)
        } ?: context.getString(ResIds.StringRes.noPendingProofLabel)
    }

    companion object
}
