/*
 * Holds a reward statement screen's state: a statement ID set by the screen, the fetched
 * statement, and a one-shot loading flag. loadRewardStatement fetches the statement for the
 * logged-in employee and publishes it. reload repeats that fetch for the stored ID as an
 * auto-refresh. formatPeriod reads the published statement, so it returns an empty string until a
 * load has succeeded.
 */
package app.rewards

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feature.checks.DateFormatter
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import com.garveno.backendlibrary.models.daldevel.TimeInterval
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import io.reactivex.disposables.Disposable
import java.util.Locale

class RewardStatementViewModel : LoadingViewModel() {
    private val statementId: LiveData<String> = MutableLiveData()

    fun getStatementIdData(): LiveData<String> = statementId

    private val statement: LiveData<EmployeeRewardStatement> = MutableLiveData()

    fun getStatementData(): LiveData<EmployeeRewardStatement> = statement

    /**
     * Used only by auto-refresh loads: it becomes true when the fetch subscribes and false on
     * success or error.
     */
    private val loadingState2 = SingleLiveEvent<Boolean>()

    fun getLoadingState3(): SingleLiveEvent<Boolean> = loadingState2

    fun loadRewardStatement(statementId: String, autoRefresh: Boolean = false) {
        // With no employee ID on the current company, nothing is fetched and no state changes.
        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: return

        // A manual load asks the base observer for a loader dialog. An auto-refresh passes no
        // loader type and reports through loadingState2 instead.
        BackendManager.getLazyInstance().employeeManager
            .fetchStatement(employeeId, statementId)
            .subscribe(object : BaseResultObserver<EmployeeRewardStatement?>(
                this,
                if (autoRefresh) null else LoaderType.LOADER_DIALOG
            ) {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    if (autoRefresh) {
                        loadingState2.setValue(true)
                    }
                }

                override fun onSuccess(statement: EmployeeRewardStatement?) {
                    if (autoRefresh) {
                        loadingState2.setValue(false)
                    }
                    // A null result clears the loading flag but leaves the last statement in
                    // place.
                    if (statement != null) {
                        this@RewardStatementViewModel.statement.castToMutableLiveData<EmployeeRewardStatement>().setValue(statement)
                    }
                }

                override fun showErrors(errors: ErrorsContainer) {
                    super.showErrors(errors)
                    if (autoRefresh) {
                        loadingState2.setValue(false)
                    }
                }
            })
    }

    fun setStatementId(employeeRewardStatementId: String) {
        statementId.castToMutableLiveData<String>().setValue(employeeRewardStatementId)
    }

    fun formatPeriod(context: Context): String {
        val period = statement.value?.period ?: return ""
        val periodicity = statement.value?.periodicity

        // Yearly statements show only the year. Any other periodicity, including null, uses month
        // and year.
        var formattedPeriod = if (periodicity == TimeInterval.YEARLY) {
            DateFormatter.formatYear(context, period)
        } else {
            DateFormatter.formatMonthYear(context, period)
        }

        // Upper-cases a lowercase first letter with the default locale's title case and keeps the
        // rest as formatted; empty text is returned unchanged.
        if (formattedPeriod.isNotEmpty()) {
            val firstChar = formattedPeriod[0]
            formattedPeriod = (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) +
                formattedPeriod.substring(1)
        }

        return formattedPeriod
    }

    fun reload() {
        // Does nothing until setStatementId has stored an ID.
        statementId.value?.let {
            loadRewardStatement(it, true)
        }
    }
}
