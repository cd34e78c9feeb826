/*
 * Holds the state of a company screen as LiveData: a loading flag, the current company taken from
 * the backend's Me profile, a busy flag, and argument-free action events that views observe to
 * start reloads. loadCompany sets loading, fetches Me, saves the profile, publishes its current
 * company and then clears loading on either success or error. The reload and click methods only
 * fire the matching action event. The icon and colour helpers choose a tint from isDark and fall
 * back to theme colours when PaletteManager has no shade.
 */
package app.company.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feature.checks.PaletteManager
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui2.ColorRes
import app.ui2.DrawableIds
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.MeCompany
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class CompanyViewModel : LoadingViewModel() {
    /**
     * Declared as read-only LiveData, so outside code can only observe it; writes here go through
     * castToMutableLiveData. It holds no value until loadCompany first runs.
     */
    private val loading: LiveData<Boolean> = MutableLiveData()
    /**
     * Only its value changes here; it keeps the last company published by loadCompany.
     */
    private var company = createLoadingState<MeCompany>()
    /**
     * Starts false and is written only through setBusy; getFirstRowVisible returns this same
     * object, so one flag drives both.
     */
    private val busy: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Each action event is fired by its reload method and carries no payload; what gets reloaded
     * is up to the observer.
     */
    private val paymentMethods = createActionLiveData()
    private val accounts = createActionLiveData()
    private val employees = createActionLiveData()
    private val payslips = createActionLiveData()
    private val reports = createActionLiveData()
    private val contracts = createActionLiveData()

    fun getLoading() = loading

    fun getCompany() = company

    fun getPaymentMethods() = paymentMethods

    fun getAccounts() = accounts

    fun getEmployees() = employees

    fun getContracts() = contracts

    fun getPayslips() = payslips

    fun getBusy() = busy

    fun setBusy(isBusy: Boolean) {
        castToMutableLiveData(busy).value = isBusy
    }

    fun loadCompany() {
        // Loading is cleared in two places: when the response comes in, with or without a current
        // company, or in showErrors.
        castToMutableLiveData(loading).value = true
        // The observer is built with this view model and the dialog loader type; its two overrides
        // are the only places loading goes back to false.
        BackendManager.getInstance().cardUserManager.getMe().subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {
            override fun onSuccess(me: Me?) {
                // The profile is saved before the company is published, so code that reads
                // LoggedUserManager when company changes sees the same profile.
                if (me != null) {
                    LoggedUserManager.saveMeProfile(me)
                }
                // A null Me, or a Me with no current company, leaves the previous company value in
                // place.
                me?.currentCompany?.let {
                    castToMutableLiveData(company).value = it
                }
                castToMutableLiveData(loading).value = false
            }

            // super runs first, so the base error handling happens before loading is cleared.
            override fun showErrors(errorsContainer: ErrorsContainer) {
                super.showErrors(errorsContainer)
                castToMutableLiveData(loading).value = false
            }
        })
    }

    fun reloadPaymentMethods() {
        paymentMethods.invokeLiveData()
    }

    fun reloadAccounts() {
        accounts.invokeLiveData()
    }

    fun reloadEmployees() {
        employees.invokeLiveData()
    }

    fun reloadContracts() {
        contracts.invokeLiveData()
    }

    fun reloadPayslips() {
        payslips.invokeLiveData()
    }

    // The names the card sub-menu's binding calls: the Google Pay row shows while the card can be
    // added to the wallet (busy); the first button blocks the card, the fourth registers this
    // device for online payments.
    fun getFirstRowVisible() = busy

    /**
     * Clicks only fire reload events: the first row reloads accounts, and the first to fourth
     * actions reload contracts, payslips, employees and payment methods, in that order.
     */
    fun onFirstRowClicked() = reloadAccounts()

    fun onFirstActionClicked() = reloadContracts()

    fun onSecondActionClicked() = reloadPayslips()

    fun onThirdActionClicked() = reloadEmployees()

    fun onFourthActionClicked() = reloadPaymentMethods()

    /**
     * The icon getters pass context and isDark through to the helpers below and return either a
     * drawable or a colour int.
     */
    fun getActionIcon(context: Context, isDark: Boolean) = getTintedDrawable(context, isDark)

    fun getActionIconTint(context: Context, isDark: Boolean) = getHighlightColor(context, isDark)

    fun getFirstActionIcon(context: Context, isDark: Boolean) = getPlaceholderDrawable(context, isDark)

    fun getFirstActionIconTint(context: Context, isDark: Boolean) = getBackgroundColor(context, isDark)

    /**
     * Tints with iconSelected when dark and iconDefault when light; returns null if the drawable
     * resource can't be loaded.
     */
    fun getTintedDrawable(context: Context, isDark: Boolean): Drawable? {
        val tintColor = if (isDark)
            ContextCompat.getColor(context, ColorRes.iconSelected)
        else
            ContextCompat.getColor(context, ColorRes.iconDefault)

        return ContextCompat.getDrawable(context, DrawableIds.tintedIcon)?.also {
            DrawableCompat.setTint(it, tintColor)
        }
    }

    // Uses the palette shade when one is available, the theme colour otherwise
    fun getHighlightColor(context: Context, isDark: Boolean): Int = if (isDark)
        PaletteManager.getShade(500)
            ?: ContextCompat.getColor(context, ColorRes.highlightDefault)
    else
        ContextCompat.getColor(context, ColorRes.neutral)

    /**
     * The light background also uses neutral, so in light mode the background and the highlight
     * share one colour.
     */
    fun getBackgroundColor(context: Context, isDark: Boolean): Int = if (isDark)
        ContextCompat.getColor(context, ColorRes.backgroundSelected)
    else
        ContextCompat.getColor(context, ColorRes.neutral)

    /**
     * Uses the same drawable as getTintedDrawable and differs only in its dark tint, palette shade
     * 100 with placeholderSelected as fallback. The light tint is iconDefault in both helpers.
     */
    fun getPlaceholderDrawable(context: Context, isDark: Boolean): Drawable? {
        val tintColor = if (isDark) {
            PaletteManager.getShade(100)
                ?: ContextCompat.getColor(context, ColorRes.placeholderSelected)
        } else {
            ContextCompat.getColor(context, ColorRes.iconDefault)
        }
        return ContextCompat.getDrawable(context, DrawableIds.tintedIcon)?.also {
            DrawableCompat.setTint(it, tintColor)
        }
    }
}
