package stepper

import android.content.Context
import app.lifecycle.UnitLiveEvent
import app.loading.LoadingViewModel
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo

/**
 * State of the expense congratulation stepper: the expense it confirms and whether its second step
 * is reached. The action button fires resultEvent, which the screen answers by moving on.
 */
class StepperViewModel : LoadingViewModel() {

    private var info: ExpenseInfo? = null

    private var validated = false

    val expenseInfo: ExpenseInfo?
        get() = info

    val resultEvent = UnitLiveEvent()

    /**
     * Takes the screen's validation flag; the second step is shown as done when it is set.
     */
    fun setPaymentType(paymentType: Boolean) {
        validated = paymentType
    }

    fun setExpenseInfo(expenseInfo: ExpenseInfo) {
        info = expenseInfo
    }

    fun isStepEnabled(): Boolean = validated

    /**
     * The title names the expense; it is empty until the expense info is set.
     */
    fun getTitle(context: Context): String = info?.name.orEmpty()

    fun onActionClick() {
        resultEvent.fire()
    }
}
