/*
 * Shows a bottom sheet whose layout is bound only to a fragment-scoped state holder, with no
 * navigation arguments, and navigates up on every state update.
 */
package com.garveno.worklifeandroid.fragments.bsi.bottomsheet.notavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.NoBsiAvailableBottomSheetBinding
import app.loading.ui.LoaderBottomSheetFragment
import app.state.StateHolder

class NoBsiAvailableBottomSheetFragment : LoaderBottomSheetFragment() {

    override val viewModel:
            StateHolder by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment attaches the returned root itself.
        val binding = NoBsiAvailableBottomSheetBinding.inflate(
                inflater, container, false
        )

        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        return binding.root
    }
}
