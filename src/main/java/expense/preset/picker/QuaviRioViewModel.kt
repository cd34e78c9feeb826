package expense.preset.picker

import app.lifecycle.SingleLiveEvent
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.QuaviRio

class QuaviRioViewModel : LoadingViewModel() {
    /**
     * Reading this before replaceExpensePresets throws UninitializedPropertyAccessException.
     */
    lateinit var expensePresets: List<QuaviRio>

    val selections = SingleLiveEvent<QuaviRio>()

    fun replaceExpensePresets(expensePresets: List<QuaviRio>) {
        this.expensePresets = expensePresets
    }

    fun addPreset(preset: QuaviRio) {
        selections.setValueSafely(preset)
    }
}
