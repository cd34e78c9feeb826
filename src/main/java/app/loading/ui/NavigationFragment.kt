/*
 * Base fragment that ties a LoadingViewModel to the loader UI, reports screen entry, exit and
 * views to analytics, and resets the toolbar navigation icon when navigation changes.
 * onViewCreated observes the view model's loading state and errors. onResume and onPause notify
 * the dispatcher, and onResume also sends a screen view when the fragment is marked visible to the
 * user. onStart registers a ToolbarNavListener with the NavController, and onStop removes that
 * same stored instance.
 */
package app.loading.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.format.showErrors
import app.format.toggleFragmentLoader
import app.format.toggleLoadingDialog
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui2.DrawableIds
import app.analytics3.AnalyticsHub
import common.ResIds
import analytics.ScreenView
import app.analytics3.AnalyticsDispatcher

@Suppress("CanBeParameter")
abstract class NavigationFragment(private val sendScreenViewAnalytics: Boolean = true) : Fragment() {

    /**
     * When null, every analytics call in this class is skipped.
     */
    open val screen: ScreenView? = null
    protected open val loaderId: Int? = null
    open val viewModel by viewModels<LoadingViewModel>()

    /**
     * Holds what toggleLoadingDialog returned, so the next toggle receives the same dialog
     * instance.
     */
    private var dialog: DialogFragment? = null
    private var navListener: ToolbarNavListener? = null

    /**
     * Sends only when the constructor flag is true, the fragment has an activity and screen is
     * non-null.
     */
    open fun trackScreenView(){
        if(sendScreenViewAnalytics){
            activity?.let {
                screen?.let(AnalyticsHub.instance::sendScreenView)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        screen?.let {
            AnalyticsDispatcher.lazyInstance.notifyScreenExited(this, it)
        }
    }

    override fun onResume() {
        super.onResume()

        screen?.let {
            AnalyticsDispatcher.lazyInstance.notifyScreenEntered(this, it)
        }

        // Without the visibility hint check, a resumed but hidden fragment would send a screen
        // view; setUserVisibleHint calls onResume later instead.
        if(userVisibleHint) trackScreenView()
    }

    override fun onStart() {
        super.onStart()

        view?.findViewById<View>(ResIds.toolbar)?.let { view ->
            if(view is Toolbar){
                // Add the listener to control toolbar navigation icon
                val listener = ToolbarNavListener(view)
                navListener = listener

                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host, so fragments outside one still start.
                try { findNavController().addOnDestinationChangedListener(listener) }
                catch (e: IllegalStateException) { e.printStackTrace() }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        navListener?.let {
            try {
                findNavController().removeOnDestinationChangedListener(it)
            } catch (e: IllegalStateException){
                e.printStackTrace()
            }
        }
    }

    private class ToolbarNavListener(private val toolbar: Toolbar) : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

            toolbar.setNavigationIcon(DrawableIds.navigationIcon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Observing with viewLifecycleOwner ends the observers with the view, so a recreated
            // view does not stack duplicate observers.
            loadingState.observe(viewLifecycleOwner) {
                when(it.action){
                    LoaderType.LOADER_FRAGMENT -> toggleFragmentLoader(it.show, loaderId)
                    LoaderType.LOADER_DIALOG -> dialog = toggleLoadingDialog(dialog, it.show)
                    else -> {}
                }
            }

            errorAction.observe(viewLifecycleOwner){
                // The qualified this is needed because inside apply the receiver is the view
                // model.
                this@NavigationFragment.showErrors(it)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && isResumed){
           onResume()
        }
    }
}
