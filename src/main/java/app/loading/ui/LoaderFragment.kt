package app.loading.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.o_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsHub
import app.format.showErrors
import app.format.toggleFragmentLoader
import app.format.toggleLoadingDialog
import app.loading.LoaderType
import app.loading.LoadingViewModel
import analytics.ScreenView

abstract class LoaderFragment @JvmOverloads constructor(
    private val sendScreenViewAnalytics: Boolean = true
) : o_2() {
    /**
     * Passed to toggleFragmentLoader when a LOADER_FRAGMENT state arrives.
     */
    protected open val loaderId: Int? = null
    open val analyticsScreen: ScreenView? = null
    private var loaderDialog: o_2? = null
    open val viewModel: LoadingViewModel by viewModels()

    open fun trackScreenView() {
        if (sendScreenViewAnalytics) {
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
            loadingState.observe(viewLifecycleOwner, Observer {
                when (it.action) {
                    LoaderType.LOADER_FRAGMENT -> this@LoaderFragment.toggleFragmentLoader(
                        it.show, loaderId
                    )
                    // The returned dialog is stored so that the next toggle hides the same
                    // instance.
                    LoaderType.LOADER_DIALOG -> loaderDialog =
                        this@LoaderFragment.toggleLoadingDialog(loaderDialog, it.show)
                    else -> {}
                }
            })
            errorAction.observe(viewLifecycleOwner, Observer {
                this@LoaderFragment.showErrors(it)
            })
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A page made visible after it has resumed runs onResume again so it still gets tracked.
        if (isVisibleToUser && isResumed) onResume()
    }
}
