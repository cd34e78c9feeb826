/*
 * Shows a bottom sheet whose layout is bound to a fragment-scoped state holder and to navigation
 * arguments, and closes itself by navigating up whenever that holder's state emits.
 */
package com.garveno.worklifeandroid.fragments.bsi.bottomsheet.infoemployer

import app.state.StateHolder as AccountEditObservable
import infoemployer.BsiInfoEmployerArgsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.InfoEmployerBsiBottomSheetBinding
import app.loading.ui.LoaderBottomSheetFragment

class InfoEmployerBsiBottomSheetFragment : LoaderBottomSheetFragment() {

    override val viewModel:
            AccountEditObservable by viewModels()

    /**
     * Filled from this fragment's navigation arguments; only its args property reaches the layout.
     */
    private val argsViewModel: BsiInfoEmployerArgsViewModel by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InfoEmployerBsiBottomSheetBinding.inflate(
            inflater, container, false
        )

        binding.viewModel = viewModel
        binding.args = argsViewModel.args

        // The emitted value is ignored, so any update closes the sheet, and the observer stops
        // when the view's lifecycle ends.
        viewModel.state.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        return binding.root
    }
}
