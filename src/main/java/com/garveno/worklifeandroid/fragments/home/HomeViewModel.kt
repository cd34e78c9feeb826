/*
 * Backs the home screen's data binding. It turns the current Employee's status into banner icon,
 * title and subtitle, picks palette colors with resource fallbacks, and forwards click events to a
 * Navigator supplied at construction. The color getters read PaletteManager on each call and use
 * the Context only to resolve fallback resources. Expanded and title state live in
 * ObservableFields that layouts can observe through their getters.
 */
package com.garveno.worklifeandroid.fragments.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import config.DrawableRes
import app.config5.StringRes
import app.feature.checks.DateFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeStatus
import com.garveno.corelibrary.tools.ColorUtils

class HomeViewModel(private val contract: Navigator) : BaseObservable() {
    /**
     * Starts collapsed and is changed only by whoever sets the field obtained from getExpanded.
     */
    private val expanded = ObservableField(false)
    private val title = ObservableField<String>()
    private val subtitle = ObservableField<String>()

    /**
     * Each click method only forwards to the Navigator, and no state in this class changes on a
     * click.
     */
    fun clickSworn() {
        contract.onSworn()
    }

    fun clickCardActivation() {
        contract.onCardActivation()
    }

    fun clickCardTracking() {
        contract.onCardTracking()
    }

    fun clickSwornDetail() {
        contract.onSwornDetail()
    }

    fun clickAddress() {
        contract.onAddress()
    }

    fun getBackgroundColor(context: Context): Int {
        val baseColor = PaletteManager.getShade(500)
                ?: ContextCompat.getColor(context, ColorRes.primary500)
        // Returns the opposite of the contrasting text color. If ColorUtils suggests black text
        // over shade 500, the background is white; any other result, white included, gives black.
        val contrastingColor = ColorUtils.INSTANCE.contrastingTextColor(baseColor)
        return if (contrastingColor == Color.BLACK) Color.WHITE else Color.BLACK
    }

    fun getStatusIcon(context: Context, employee: Employee?): Drawable? {
        // The when covers every EmployeeStatus plus null, so adding a status stops compilation
        // until each status method here handles it. Only PAUSED and SUSPENDED get an icon, and all
        // other cases give null.
        val resourcesId: Int? = when (employee?.status) {
            EmployeeStatus.PAUSED -> DrawableRes.ic_status_paused
            EmployeeStatus.SUSPENDED -> DrawableRes.ic_status_suspended
            EmployeeStatus.ACTIVE -> null
            EmployeeStatus.INACTIVE -> null
            null -> null
        }
        return if (resourcesId != null) {
            ContextCompat.getDrawable(context, resourcesId)
        } else {
            null
        }
    }

    fun getStatusText(context: Context, employee: Employee?): String {
        return when (employee?.status) {
            // The paused title takes the pause range's end date, formatted short, as its format
            // argument. If pauseRange or toDate is null, that null is what formatShortDate
            // receives.
            EmployeeStatus.PAUSED -> context.getString(StringRes.cardActivation_banner_pausedTitle, DateFormatter.formatShortDate(employee?.pauseRange?.toDate))
            EmployeeStatus.SUSPENDED -> context.getString(StringRes.cardActivation_banner_suspendedTitle)
            EmployeeStatus.ACTIVE -> ""
            EmployeeStatus.INACTIVE -> ""
            null -> ""
        }
    }

    fun getStatusSubtitle(context: Context, employee: Employee?): String {
        return when (employee?.status) {
            EmployeeStatus.PAUSED -> context.getString(StringRes.cardActivation_banner_pausedSubtitle)
            EmployeeStatus.SUSPENDED -> context.getString(StringRes.cardActivation_banner_suspendedSubtitle)
            EmployeeStatus.ACTIVE -> ""
            EmployeeStatus.INACTIVE -> ""
            null -> ""
        }
    }

    /**
     * getPrimaryColor and getAccentColor resolve the same shade 500 with the same fallback, so
     * both return one color.
     */
    fun getPrimaryColor(context: Context): Int {
        return PaletteManager.getShade(500)
                ?: ContextCompat.getColor(context, ColorRes.primary500)
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getButtonColor(context: Context): Int {
        return PaletteManager.getShade(100)
                ?: ContextCompat.getColor(context, ColorRes.primary100)
    }

    fun getAccentColor(context: Context): Int {
        return PaletteManager.getShade(500)
                ?: ContextCompat.getColor(context, ColorRes.primary500)
    }

    fun getTranslucentColor(context: Context): Int {
        val base = PaletteManager.getShade(100)
                ?: ContextCompat.getColor(context, ColorRes.primary100)
        // Applies alpha 204 of 255, about 80% opacity, to the shade-100 color that getButtonColor
        // also returns.
        return Color.argb(
                204,
                Color.red(base),
                Color.green(base),
                Color.blue(base)
        )
    }

    /**
     * Returns true for exactly the statuses that get an icon and banner text above, so it agrees
     * with those methods on which statuses show content.
     */
    fun isActionable(employee: Employee?): Boolean {
        return when (employee?.status) {
            EmployeeStatus.PAUSED -> true
            EmployeeStatus.SUSPENDED -> true
            EmployeeStatus.ACTIVE -> false
            EmployeeStatus.INACTIVE -> false
            null -> false
        }
    }

    fun getExpanded(): ObservableField<Boolean> {
        return expanded
    }

    /**
     * Evaluated on each call rather than cached, so it follows LoggedUserManager's current state.
     */
    fun shouldShowBanner(): Boolean {
        return LoggedUserManager.hasBothServices() || LoggedUserManager.isWorkProfileOnly()
    }

    interface Navigator {
        fun onAddress()
        fun onSworn()
        fun onSwornDetail()
        fun onCardTracking()
        fun onCardActivation()

    }
}
