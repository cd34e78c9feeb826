/*
 * Shows a bottom sheet whose action item layout sends its clicks to a TriggerViewModel, and closes
 * the sheet by navigating up whenever that view model's trigger emits.
 */
package com.garveno.worklifeandroid.fragments.bsi.bottomsheet.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.ActionItemBinding
import app.events.TriggerViewModel
import app.loading.ui.LoaderBottomSheetFragment

class InfoBsiBottomSheetFragment : LoaderBottomSheetFragment() {

    override val viewModel: TriggerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment framework.
        val binding = ActionItemBinding.inflate(inflater, container, false)
        binding.actionHandler = viewModel

        // Observing with the view's lifecycle owner stops delivery once this view is destroyed.
        viewModel.trigger.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        return binding.root
    }

}
