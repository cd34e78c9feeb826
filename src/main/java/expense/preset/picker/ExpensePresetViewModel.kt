package expense.preset.picker

import app.lifecycle.SingleLiveEvent
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.ExpensePreset

class ExpensePresetViewModel : LoadingViewModel() {
    /**
     * Reading this before replaceExpensePresets throws UninitializedPropertyAccessException.
     */
    lateinit var expensePresets: List<ExpensePreset>

    val selections = SingleLiveEvent<ExpensePreset>()

    fun replaceExpensePresets(expensePresets: List<ExpensePreset>) {
        this.expensePresets = expensePresets
    }

    fun addPreset(preset: ExpensePreset) {
        selections.setValueSafely(preset)
    }
}
