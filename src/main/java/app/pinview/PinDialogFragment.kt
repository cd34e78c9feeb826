/*
 * Shows a loader bottom sheet backed by PhoneVerificationViewModel, reports the view model's two
 * outcome events to a Listener, and dismisses itself after either event.
 */
package app.pinview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.loading.ui.LoaderBottomSheetFragment
import app.ui.binding.LinearPanelsBinding

class PinDialogFragment : LoaderBottomSheetFragment() {
    override val viewModel: PhoneVerificationViewModel by viewModels()

    interface Listener {
        fun onConfirmed()
        fun onCancelled()
    }

    /**
     * Must be assigned before either event fires, because both observers read it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var contract: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LinearPanelsBinding.inflate(inflater, container, false).run {
            // Tying the binding to the view's lifecycle stops data-bound updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)

            viewModel.successEvent.observe(viewLifecycleOwner) {
                contract.onCancelled()
                dismiss()
            }
            viewModel.failureEvent.observe(viewLifecycleOwner) {
                contract.onConfirmed()
                dismiss()
            }

            root
        }
    }
}
