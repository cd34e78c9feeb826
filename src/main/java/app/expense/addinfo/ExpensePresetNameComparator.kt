/*
 * Orders expense presets by name in natural, case-sensitive string order; loadPresets uses it to
 * sort fetched presets.
 */
package app.expense.addinfo

import com.garveno.backendlibrary.models.daldevel.ExpensePreset

class ExpensePresetNameComparator : Comparator<ExpensePreset> {
    override fun compare(o1: ExpensePreset, o2: ExpensePreset): Int {
        return compareValues(o1.name, o2.name)
    }
}
