/*
 * Wires a LoadingViewModel's loading and error streams to a loader fragment, a loading dialog or a
 * snackbar. It also picks a content layout from the constructor's ToolbarType and hides the
 * toolbar it finds. The options menu sends the home button and one action item to stored click
 * handlers; the item's title and visibility are read from fields when the menu is inflated. The
 * base context is wrapped by Lokalise before it is attached.
 */
package app.ui3

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.config.ConfigHolder
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui2.styles.R
import com.google.android.material.snackbar.Snackbar
import com.lokalise.sdk.LokaliseContextWrapper
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.network.errors.exceptions.SignatureExpiredException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import resources.R as ResourcesR

/**
 * BaseActivity for all Activities in Application wherein ViewModel for handling LoadingState is provided.
 * An entity which the BaseActivity observes through is an instance of LoadingViewModel.
 */
abstract class BaseActivity(private val toolbarType: ToolbarType = ToolbarType.DEFAULT) : AppCompatActivity() {

    // id of the container view where the loader fragment is placed
    protected open val loaderId: Int? = null

    private var actionMenuItem: MenuItem? = null
    /**
     * Called with the selected item's action view when the action item is tapped; nothing happens
     * while it is null.
     */
    private var actionClickHandler: ((View?) -> Unit)? = null
    /**
     * Only read in onCreateOptionsMenu, so it takes effect on the next menu inflation.
     */
    private var actionItemVisible = false
    private var homeClickHandler: ((View?) -> Unit)? = null
    /**
     * Non-null while a loading dialog is shown, which keeps repeated show requests from stacking
     * dialogs.
     */
    private var loadingDialog: DialogFragment? = null

    private var toolbar: Toolbar? = null
    private var progressBar: ProgressBar? = null
    private var actionView: View? = null
    private var titleText: AppCompatTextView? = null
    private var logoImage: AppCompatImageView? = null

    /**
     * The viewModels() delegate creates the model lazily, scoped to this activity; subclasses may
     * override it with their own LoadingViewModel.
     */
    open val viewModel: LoadingViewModel by viewModels()
    private var menuTitle: String = ""

    /**
     * When false, onBackPressed ignores the press entirely.
     */
    private var backPressEnabled: Boolean = true

    companion object {}

    enum class ToolbarType {
        DEFAULT,
        GRAY_ACTION_BAR,
        TRANSPARENT_ACTION_BAR,
        PICTURE_TOOLBAR,
        STEP_PROGRESS_BAR,
        LOGO,
        NO_INITIAL_VIEW,
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with this activity as lifecycle owner delivers updates only while it is
        // started; LoaderType values other than the two handled are ignored.
        viewModel.loadingState.observe(this) { action ->
            when (action.action) {
                LoaderType.LOADER_FRAGMENT -> showLoaderFragment(action.show, loaderId)
                LoaderType.LOADER_DIALOG -> setLoadingDialogVisible(action.show)
                else -> {
                    // do nothing
                }
            }
        }
        viewModel.errorAction.observe(this) { errors ->
            showErrors(errors)
        }

        // The status bar is recoloured only if a user is logged in at creation time.
        BackendManager.getLazyInstance().tokenManagerWS.apply {
            if (isLoggedIn()) {
                configureStatusBar()
            }
        }

        // This runs after super.onCreate and after the observers are registered, because it calls
        // setContentView.
        setupInitialView(toolbarType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(ResourcesR.menu.action_menu, menu)
        actionMenuItem = menu.findItem(ResourcesR.id.action_item)?.apply {
            // The span runs from 0 to the title's length, so the whole title is coloured; an empty
            // menuTitle gives a zero-length span.
            title = SpannableString(menuTitle).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(this@BaseActivity, R.color.toolbar_title)), 0, this.length, 0)
            }
            isVisible = actionItemVisible
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home and the action item are both consumed even when no handler is set; other ids
            // return false so they can be handled elsewhere.
            android.R.id.home -> {
                homeClickHandler?.invoke(item.actionView)
                true
            }
            ResourcesR.id.action_item -> {
                actionClickHandler?.invoke(item.actionView)
                true
            }
            else -> false
        }
    }

    private fun setupInitialView(toolbarType: ToolbarType) {
        when (toolbarType) {
            // PICTURE_TOOLBAR returns early because it already called initToolbar. NO_INITIAL_VIEW
            // sets no layout and never looks up a toolbar, so toolbar stays null.
            ToolbarType.PICTURE_TOOLBAR -> {
                setContentView(R.layout.default_toolbar)
                initToolbar()
                actionView = toolbar?.findViewById(R.id.toolbar_action)
                titleText = toolbar?.findViewById(R.id.toolbar_title)
                logoImage = toolbar?.findViewById(R.id.toolbar_logo)
                return
            }
            ToolbarType.DEFAULT -> {
                setContentView(R.layout.default_toolbar)
            }
            ToolbarType.STEP_PROGRESS_BAR -> {
                setContentView(R.layout.step_progress_bar)
                progressBar = findViewById(R.id.progress_bar)
            }
            ToolbarType.LOGO -> {
                setContentView(R.layout.logo_toolbar)
                // setToolbarElevation does its own view lookup, so it works before initToolbar
                // fills the field.
                setToolbarElevation(0f)
            }
            ToolbarType.GRAY_ACTION_BAR -> {
                setContentView(R.layout.gray_action_bar)
            }
            ToolbarType.TRANSPARENT_ACTION_BAR -> {
                setContentView(R.layout.transparent_action_bar)
            }
            ToolbarType.NO_INITIAL_VIEW -> {
                return
            }
        }
        initToolbar()
    }

    private fun initToolbar() {
        // findViewById checks the view itself first, so the second lookup returns the outer view
        // when it is the toolbar, or a nested view with the same id.
        toolbar = findViewById<View>(R.id.toolbar)?.findViewById(R.id.toolbar)
        toolbar?.visibility = View.GONE
    }

    private fun configureStatusBar() {
        // Clearing translucency and enabling system bar backgrounds lets the statusBarColor below
        // take effect.
        window.clearFlags(FLAG_TRANSLUCENT_STATUS)
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.holo_red_dark)
    }

    //region loading methods

    private fun setLoadingDialogVisible(isVisible: Boolean) {
        if (isVisible) {
            if (loadingDialog == null) {
                loadingDialog = ConfigHolder.getAppSettings().loadingDialog()
                loadingDialog?.show(supportFragmentManager, "")
            }
        } else {
            // dismissAllowingStateLoss lets hiding work even after state is saved; clearing the
            // field lets the next show build a new dialog.
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    /**
     * Locks on this activity instance.
     */
    @Synchronized
    private fun showLoaderFragment(isVisible: Boolean, @IdRes loaderId: Int?) {
        // The tag includes the container id, e.g. "LOADER_FRAGMENT_null" when loaderId is null;
        // showing then does nothing, but hiding still searches that tag.
        val fragmentTag = "LOADER_FRAGMENT_$loaderId"
        if (isVisible) {
            if (supportFragmentManager.findFragmentByTag(fragmentTag) == null && loaderId != null) {
                val fragment = ConfigHolder.getAppSettings().loaderFragment()
                // Called from the main thread, runOnUiThread runs at once; commitNow makes the
                // fragment findable by tag before the next state arrives.
                runOnUiThread { supportFragmentManager.beginTransaction().add(loaderId, fragment, fragmentTag).commitNow() }
            }
        } else {
            runOnUiThread {
                supportFragmentManager.findFragmentByTag(fragmentTag)
                    ?.run { supportFragmentManager.beginTransaction().remove(this).commitNow() }
            }
        }
    }

    //endregion


    //region Error handling

    fun showErrors(errors: ErrorsContainer?) {
        // Only the first exception is shown; a null container or an empty list shows nothing.
        val err = errors?.exceptions?.firstOrNull()
        if (err != null && err !is SignatureExpiredException) {
            showSnackBar(err.getLocalizedMessage(this))
        }
    }

    //endregion


    //region Toolbar operations

    fun setToolbarElevation(elevation: Float) {
        findViewById<View?>(R.id.toolbar)?.run {
            findViewById<Toolbar?>(R.id.toolbar)?.run {
                ViewCompat.setElevation((this), elevation)
            }
        }
    }

    //endregion

    //region Secondary methods

    fun showSnackBar(
        message: String,
        length: Int = Snackbar.LENGTH_LONG,
    ) {
        // The snackbar is anchored to the root view that contains the content frame.
        val view: View = findViewById<View>(android.R.id.content).rootView
        Snackbar.make(this, view, message, length).also { snackbar ->
            snackbar.view.apply {
                // Tapping the snackbar dismisses it before its duration ends.
                setOnClickListener {
                    snackbar.dismiss()
                }
            }
            snackbar.show()
        }
    }

    //endregion

    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }
}
