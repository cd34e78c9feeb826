/*
 * Supplies text and a tinted icon for showing one EmployeeBenefit, plus a progress event that
 * callers can fire. Every getter takes the benefit as a parameter rather than reading the benefit
 * field.
 */
package benefit.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.loading.LoadingViewModel
import app.lifecycle.UnitLiveEvent
import app.daldevel.res.StringRes
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

class BenefitViewModel : LoadingViewModel() {

    var benefit: EmployeeBenefit? = null

    val progress = UnitLiveEvent()

    /**
     * The benefit name fills both format arguments of the description string.
     */
    fun getDescription(context: Context, employeeBenefit: EmployeeBenefit?): String {
        return context.getString(
            StringRes.benefitDescription,
            employeeBenefit?.name,
            employeeBenefit?.name
        )
    }

    fun getIconDrawable(context: Context, employeeBenefit: EmployeeBenefit?): Drawable? {
        val iconName = employeeBenefit?.icon
        var icon: Drawable? = null
        if (iconName != null) {
            // mutate gives this drawable its own state, so the tint does not change other uses of
            // the same resource.
            icon = ContextCompat.getDrawable(
                context, BenefitDisplayHelper.getIconResId(iconName)
            )?.mutate()?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.iconTint))
            }
        }
        // Falls back to the default icon when the benefit has no icon name or the lookup yields no
        // drawable; the result is null only if the default is missing too.
        if (icon == null) {
            icon = ContextCompat.getDrawable(context, DrawableIds.defaultBenefitIcon)?.mutate()?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, ColorRes.iconTint))
            }
        }
        return icon
    }

    fun getButtonText(context: Context, employeeBenefit: EmployeeBenefit?): String {
        return context.getString(StringRes.pausedButtonText)
    }

    fun resetProgress() {
        // Signals observers of progress; the event carries no value.
        progress.fire()
    }
}
