package expense.preset.picker

import app.lifecycle.SingleLiveEvent
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.ExpensePreset

class ExpensePresetViewModel : LoadingViewModel() {
    /**
     * Empty until replaceExpensePresets, as in a picker the system restores after the process ended.
     */
    var expensePresets: List<ExpensePreset> = emptyList()

    val selections = SingleLiveEvent<ExpensePreset>()

    fun replaceExpensePresets(expensePresets: List<ExpensePreset>) {
        this.expensePresets = expensePresets
    }

    fun addPreset(preset: ExpensePreset) {
        selections.setValueSafely(preset)
    }
}
