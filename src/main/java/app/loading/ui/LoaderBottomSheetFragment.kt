/*
 * Base bottom sheet that reacts to a LoadingViewModel scoped to this fragment. Once the view
 * exists, it observes loadingState to show or hide either a loader inside the fragment or a
 * loading dialog, and it observes errorAction to show the first error in a snackbar. Screen-view
 * analytics are sent from onResume only while userVisibleHint is true, and setUserVisibleHint
 * calls onResume again so a sheet made visible after it resumed is still tracked. When the dialog
 * shows, its bottom sheet is forced to the expanded state and kept from collapsing.
 */
package app.loading.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsHub
import app.base.BaseBottomSheetFragment
import app.format.toggleFragmentLoader
import app.format.toggleLoadingDialog
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.res.ViewIds
import analytics.ScreenView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.garveno.backendlibrary.network.errors.exceptions.SignatureExpiredException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

abstract class LoaderBottomSheetFragment(
    private val sendScreenViewAnalytics: Boolean = true,
    withMarginTop: Boolean = true
) : BaseBottomSheetFragment(withMarginTop) {
    /**
     * Passed unchanged to toggleFragmentLoader; it stays null unless a subclass overrides it.
     */
    protected open val loaderId: Int? = null
    open val analyticsScreen: ScreenView? = null
    /**
     * Holds whatever toggleLoadingDialog last returned, so the next toggle receives the dialog
     * from the previous call.
     */
    private var loaderDialog: DialogFragment? = null
    open val viewModel: LoadingViewModel by viewModels()

    open fun trackScreenView() {
        if (sendScreenViewAnalytics) {
            // Nothing is sent when the constructor switched analytics off, when there is no
            // activity, or when analyticsScreen is null.
            activity ?: return
            val screen = analyticsScreen ?: return
            AnalyticsHub.getInstance().trackScreen(screen)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Both observers are tied to viewLifecycleOwner, so they end with the view and are not
            // added twice when the view is recreated.
            loadingState.observe(viewLifecycleOwner, Observer {
                when (it.action) {
                    LoaderType.LOADER_FRAGMENT -> this@LoaderBottomSheetFragment.toggleFragmentLoader(
                        it.show, loaderId
                    )
                    LoaderType.LOADER_DIALOG -> loaderDialog =
                        this@LoaderBottomSheetFragment.toggleLoadingDialog(loaderDialog, it.show)
                    else -> {}
                }
            })

            errorAction.observe(viewLifecycleOwner, Observer { handleErrors(it) })
        }
    }

    /**
     * Only the first exception in the container is shown. Nothing happens if the context is gone
     * or the exception list is null or empty, and a SignatureExpiredException produces no message.
     */
    private fun handleErrors(errors: ErrorsContainer?) {
        NotNullBlocks.ifAllNotNull2(
            context,
            errors?.exceptions?.firstOrNull()
        ) { context, exception ->
            if (exception !is SignatureExpiredException)
                showSnackBar(exception.getLocalizedMessage(context))
        }
    }

    private fun showSnackBar(msg: String, duration: Int = Snackbar.LENGTH_LONG) {
        // requireView throws when there is no view, so this check comes first; tapping the
        // snackbar dismisses it early.
        if (view != null) {
            val snackbar = Snackbar.make(requireView(), msg, duration)
            snackbar.view.setOnClickListener { snackbar.dismiss() }
            snackbar.show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's view is looked up only once the dialog is showing, so setup waits for the
        // show listener.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If no view with this id is found, the sheet keeps its default behaviour.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(ViewIds.bottomSheetContainer)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the sheet expanded instead of letting it collapse
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            })
        }
    }

    /**
     * onResume tracks the screen only when userVisibleHint is already true, so a fragment that
     * becomes visible after it resumed calls onResume again to send the screen view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onResume()
    }
}
