package expense.preset.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapters.QuaviRioAdapter
import app.loading.ui.LoaderBottomSheetFragment
import app.style.R
import app.ui.binding.RecyclerListBinding
import com.garveno.backendlibrary.models.daldevel.QuaviRio

class QuaviRioPickerFragment(private val quaviRio: List<QuaviRio>) : LoaderBottomSheetFragment() {

    var listener: PresetSelectionListener? = null

    override val viewModel: QuaviRioViewModel by viewModels()

    private val adapter = QuaviRioAdapter().apply {
        listener = object : QuaviRioAdapter.PresetClickListener {
            override fun onPresetClick(preset: QuaviRio) {
                viewModel.addPreset(preset)
            }
        }
    }

    override val loaderId: Int? = R.style.PrimaryLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.setHandler(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run before the adapter setup below, which reads the lateinit expensePresets.
        viewModel.replaceExpensePresets(quaviRio)

        // Bound to the view lifecycle, so no selection is delivered after the view is destroyed.
        // With no listener, the selection is dropped but the sheet still closes.
        viewModel.selections.observe(viewLifecycleOwner) { preset ->
            listener?.onPresetSelected(preset)
            dismiss()
        }

        binding.list.apply {
            // The qualified this is needed because inside apply, plain adapter means the
            // RecyclerView's own property.
            adapter = this@QuaviRioPickerFragment.adapter.apply {
                setPresets(this@QuaviRioPickerFragment.viewModel.expensePresets)
            }
        }

        return binding.root
    }


    interface PresetSelectionListener {
        fun onPresetSelected(preset: QuaviRio)
    }
}
