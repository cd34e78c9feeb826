/*
 * Fragment helpers for user feedback. They show the first API error or a string resource in a
 * Snackbar anchored to a visible BottomNavigationView. They also show or hide a loading dialog or
 * a loader fragment taken from ConfigHolder. The Snackbar helpers do nothing while the fragment
 * has no view or context. The dialog toggle returns the dialog that the caller must keep and pass
 * back on the next call, while the loader fragment is found again by a tag built from its
 * container id.
 */
package app.format

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.config.ConfigHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.SignatureExpiredException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import com.garveno.corelibrary.tools.NotNullBlocks

internal fun Fragment.findBottomNavigation(): View? {
    // Only direct children of the first child of the content view are checked, so a deeper or
    // hidden BottomNavigationView yields null, as does a fragment without an activity.
    val rootView =
        activity?.window?.decorView?.findViewById<View>(android.R.id.content) as? ViewGroup
    val contentView = rootView?.getChildAt(0) as? ViewGroup

    return contentView?.let { viewContentGroup ->
        (0 until viewContentGroup.childCount)
            .mapNotNull { index ->
                viewContentGroup.getChildAt(index)
            }
            .firstOrNull {
                it is BottomNavigationView && it.visibility == View.VISIBLE
            }
    }
}

internal fun Fragment.showErrors(container: ErrorsContainer?) {
    // Only the first exception is shown. A SignatureExpiredException shows nothing, and so does a
    // null context, a null container or an empty exception list.
    NotNullBlocks.ifAllNotNull(context, container?.exceptions?.firstOrNull()) { ctx: Context, exception: ApiErrorException ->
        if (exception !is SignatureExpiredException) {
            showSnackbar(exception.getLocalizedMessage(ctx))
        }
    }
}

internal fun Fragment.showSnackbarRes(@StringRes textMessage: Int, length: Int = Snackbar.LENGTH_LONG) {
    context?.getString(textMessage)?.let {
        showSnackbar(it, length)
    }
}

internal fun showSnackbarRes(fragment: Fragment, @StringRes textMessage: Int) = fragment.showSnackbarRes(textMessage)

internal fun Fragment.showSnackbar(message: String, length: Int = Snackbar.LENGTH_LONG) {
    view?.let {
        val snackbar = Snackbar.make(it, message, length)
        snackbar.apply {
            this@showSnackbar.findBottomNavigation()?.let {
                // The anchor keeps the Snackbar above the bottom navigation instead of covering
                // it.
                setAnchorView(it)
            }
        }
        val snackbarLayout = snackbar.view
        snackbarLayout.setOnClickListener { view ->
            view.dismissSnackbarOnClick(snackbar)
        }

        snackbar.show()
    }
}

private fun View.dismissSnackbarOnClick(snackbar: Snackbar) {
    snackbar.dismiss()
}

internal fun Fragment.toggleLoadingDialog(
    loader: DialogFragment?,
    toggle: Boolean)
: DialogFragment? {
    // With toggle true, an existing loader is returned as is, so no second dialog opens, and a
    // null loader is replaced by a new dialog shown under an empty tag; with toggle false the
    // loader is dismissed allowing state loss, and null is returned.
    return if (toggle) {
        if (loader == null) {
            ConfigHolder
                .instance
                .getLoadingDialog()
                .also {
                    it.show(this@toggleLoadingDialog.childFragmentManager, "")
                }
        } else {
            loader
        }
    } else {
        loader?.dismissAllowingStateLoss()
        null
    }
}

/**
 * Adds or removes a loader Fragment in the given container
 *
 * @param toggle Show/Hide the Loader
 */
@Synchronized
internal fun Fragment.toggleFragmentLoader(
    toggle: Boolean,
    @IdRes containerViewId: Int?) {
    // For id 7 the tag is "LOADER_FRAGMENT_7"; a null id gives "LOADER_FRAGMENT_null", under which
    // nothing is ever added.
    val loaderTag = "LOADER_FRAGMENT_$containerViewId"

    if (toggle) {
        // Add the loader only if none is shown yet
        if (childFragmentManager.findFragmentByTag(loaderTag) == null
            && containerViewId != null
        ) {
            val loaderFragment = ConfigHolder.instance.getLoaderFragment()

            activity?.runOnUiThread {
                addLoaderFragment(
                    containerViewId,
                    loaderFragment,
                    loaderTag
                )
            }
        }
    } else {
        activity?.runOnUiThread {
            removeLoaderFragment(loaderTag)
        }
    }
}

private fun Fragment.addLoaderFragment(
    containerViewId: Int,
    loaderFragment: Fragment,
    tag: String)
{
    // commitNow applies the change at once, so a following findFragmentByTag with the same tag
    // sees it.
    childFragmentManager.beginTransaction()
            .add(
                containerViewId,
                loaderFragment,
                tag
            )
        .commitNow()
}

private fun Fragment.removeLoaderFragment(tag: String) {
    childFragmentManager.findFragmentByTag(tag)?.also { loaderFragment ->
        childFragmentManager.beginTransaction()
            .remove(loaderFragment)
            .commitNow()
    }
}
