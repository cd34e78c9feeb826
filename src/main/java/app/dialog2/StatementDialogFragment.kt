/*
 * A bottom sheet whose header layout is bound to a ButtonViewModel and which dismisses itself when
 * the view model signals a close.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.loading.ui.LoaderBottomSheetFragment
import app.ui.binding.HeaderBinding

class StatementDialogFragment : LoaderBottomSheetFragment() {

    /**
     * This is scoped to this fragment and overrides the view model property of the loader base
     * class.
     */
    override val viewModel by viewModels<ButtonViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = HeaderBinding.inflate(inflater, container, false).apply {
        setPresenter(viewModel)
        // This lets the layout's data bindings follow the view's lifecycle.
        lifecycleOwner = viewLifecycleOwner

        // Any emission from closeEvent() closes the sheet. The observer is tied to the view's lifecycle.
        viewModel.closeEvent().observe(viewLifecycleOwner) {
            dismiss()
        }
    }.root
}
