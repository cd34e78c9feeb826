/*
 * Renders one section of an employee benefit (what, how or why) as an icon, a title and an HTML
 * body. showBenefit picks the section's text for the device's default locale and wraps it in a
 * styled HTML page. It loads that page into the web view and decides visibility only after the
 * page finishes loading. Icon and title are chosen per section alongside the body.
 */
package com.garveno.paymentcardmodule.views.discoverbenefit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.animation.animatedVisible
import app.ui.binding.DiscoverBenefitWebBinding
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import java.util.Locale

class DiscoverBenefitDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class BenefitSection {
        WHAT, HOW, WHY
    }

    private val binding = DiscoverBenefitWebBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Lets children draw beyond this view's bounds and into its padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * A null section field, or a null value for the default locale, yields an empty string.
     */
    private fun getBenefitValue(viewType: BenefitSection, benefit: EmployeeBenefit): String {
        return when (viewType) {
            BenefitSection.WHAT -> benefit.what
            BenefitSection.HOW -> benefit.how
            BenefitSection.WHY -> benefit.why
        }?.getValueForLocale(Locale.getDefault()) ?: ""
    }

    /**
     * The content is inserted as raw HTML into the body. The style block loads Nunito from the
     * app's assets and sets 14px text with an 18px line height.
     */
    private fun wrapHtml(content: String) =
        "<html><head><style type=\"text/css\">@font-face {    font-family: Nunito;    src: url(\"file:///android_asset/fonts/Nunito-Regular.ttf\")}body {    font-family: Nunito;    font-size: 14px;    line-height: 18px;}</style></head><body>$content</body></html>"

    private fun getSectionIcon(viewType: BenefitSection): Drawable? {
        return when (viewType) {
            BenefitSection.WHAT -> context.getDrawable(ResIds.DrawableRes.whatIcon)
            BenefitSection.HOW -> context.getDrawable(ResIds.DrawableRes.howIcon)
            BenefitSection.WHY -> context.getDrawable(ResIds.DrawableRes.whyIcon)
        }
    }

    /**
     * WHAT uses the benefit's name, capitalized by the helper, and gives an empty title when the
     * name is null. HOW and WHY use fixed string resources.
     */
    private fun getSectionTitle(viewType: BenefitSection, benefit: EmployeeBenefit): String {
        return when (viewType) {
            BenefitSection.WHAT -> benefit.name?.let { BenefitDisplayHelper.getCapitalizedBenefitName(context, it) }
            BenefitSection.HOW -> context.getString(ResIds.StringRes.howTitle)
            BenefitSection.WHY -> context.getString(ResIds.StringRes.whyTitle)
        } ?: ""
    }

    fun showBenefit(viewType: BenefitSection, employeeBenefit: EmployeeBenefit) {
        getBenefitValue(viewType, employeeBenefit).let { value ->
            binding.webView.setOnLoadedAction { animatedVisible(visible = value.isNotBlank()) }
            binding.webView.loadDataWithBaseURL("", wrapHtml(value), "text/html", "utf-8", "")
        }
        // Icon and title are set at once and do not wait for the page to load.
        binding.iconView.setImageDrawable(getSectionIcon(viewType))
        binding.titleView.text = getSectionTitle(viewType, employeeBenefit)
    }
}
