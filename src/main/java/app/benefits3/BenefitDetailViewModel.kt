/*
 * Holds the benefit chosen for the detail screen and supplies its title and subtitle text, which
 * come from fixed string resources and ignore the benefit passed in; resetState fires the shared
 * event.
 */
package app.benefits3

import ResIds.StringRes
import android.content.Context
import app.lifecycle.UnitLiveEvent
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

class BenefitDetailViewModel : LoadingViewModel() {
    var selectedBenefit: EmployeeBenefit? = null

    val state: UnitLiveEvent = UnitLiveEvent()

    fun getTitleText(context: Context, benefit: EmployeeBenefit?): String {
        return context.getString(StringRes.benefit_detail_title)
    }

    fun getSubtitleText(context: Context, benefit: EmployeeBenefit?): String {
        return context.getString(StringRes.benefit_detail_subtitle)
    }

    fun resetState() {
        state.fire()
    }
}
