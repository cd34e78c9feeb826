package expense.preset.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapters.ExpensePresetAdapter
import app.loading.ui.LoaderBottomSheetFragment
import app.style.R
import app.ui.binding.RecyclerListBinding
import com.garveno.backendlibrary.models.daldevel.ExpensePreset

class ExpensePresetPickerFragment(private val expensePreset: List<ExpensePreset>? = null) : LoaderBottomSheetFragment() {

    var listener: PresetSelectionListener? = null

    override val viewModel: ExpensePresetViewModel by viewModels()

    private val adapter = ExpensePresetAdapter().apply {
        listener = object : ExpensePresetAdapter.PresetClickListener {
            override fun onPresetClick(preset: ExpensePreset) {
                viewModel.addPreset(preset)
            }
        }
    }

    override val loaderId: Int? = R.style.PrimaryLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.setHandler(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run before the adapter setup below, which reads expensePresets.
        // Recreated by the system, the picker has no list and keeps the one its view model holds.
        expensePreset?.let { viewModel.replaceExpensePresets(it) }

        // Bound to the view lifecycle, so no selection is delivered after the view is destroyed.
        // Recreated by the system, the picker has no listener and tells its parent fragment; with
        // neither, the selection is dropped but the sheet still closes.
        viewModel.selections.observe(viewLifecycleOwner) { preset ->
            listener?.onPresetSelected(preset) ?: (parentFragment as? PresetSelectionListener)?.onPresetSelected(preset)
            dismiss()
        }

        binding.list.apply {
            // The qualified this is needed because inside apply, plain adapter means the
            // RecyclerView's own property.
            adapter = this@ExpensePresetPickerFragment.adapter.apply {
                setPresets(this@ExpensePresetPickerFragment.viewModel.expensePresets)
            }
        }

        return binding.root
    }


    interface PresetSelectionListener {
        fun onPresetSelected(preset: ExpensePreset)
    }
}
