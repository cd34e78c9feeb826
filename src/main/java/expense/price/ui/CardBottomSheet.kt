/*
 * Shows a bottom sheet bound to ScreenViewModel that closes when the view model's dismissEvent
 * fires. Once the dialog is shown, it is sized by screen height and forced into the expanded
 * state. After the content's first layout pass, the peek height is set to the content's measured
 * height.
 */
package expense.price.ui

import analytics.events.AddExpensePriceExplanationEvent
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import app.loading.ui.LoaderBottomSheetFragment
import app.res.ResGroup7
import app.ui.binding.BaseViewModelBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CardBottomSheet : LoaderBottomSheetFragment() {
    override val viewModel: ScreenViewModel by viewModels()

    override val analyticsScreen = AddExpensePriceExplanationEvent()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base dialog is not a BottomSheetDialog; expandSheet relies on the
        // same type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Sizing waits until the dialog is shown, when its sheet container can be looked up by id.
        dialog.setOnShowListener { expandSheet(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseViewModelBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner stops the callback once the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner, {
            dismiss()
        })

        // We post it so we ensure it will be executed once layout is performed
        binding.root.post  { setPeekHeightToContent(binding) }
        return binding.root
    }

    // Full height on short screens, content height otherwise; always opened expanded
    private fun expandSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(ResGroup7.bottomSheet)
        val layoutParams = bottomSheet?.layoutParams
        val metrics = resources.displayMetrics
        // Converts pixels to dp. For example, 1280 px at density 2.0 is 640 dp, so the sheet wraps
        // its content, while 1120 px at 2.0 is 560 dp, so it fills the screen.
        val heightDp = metrics.heightPixels / metrics.density
        layoutParams?.height = if (heightDp < 600) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet?.layoutParams = layoutParams
        // The !! throws if no view with the sheet id is found in the dialog.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setPeekHeightToContent(binding: BaseViewModelBinding) {
        // The casts assume the root sits directly in a sheet container whose CoordinatorLayout
        // params carry a BottomSheetBehavior; otherwise they throw.
        val parent = binding.root.parent as View
        val params =  parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>
        // With the peek height equal to the content height, the collapsed sheet still shows all of
        // its content.
        behavior.peekHeight = binding.root.measuredHeight
    }
}
