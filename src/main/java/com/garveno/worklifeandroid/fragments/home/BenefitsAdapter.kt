/*
 * Shows an employee's benefits as cards in a RecyclerView, with two placeholder cards until real
 * data arrives. The caller calls updateBenefits to supply the list and switch off placeholder
 * mode. Each item's view type comes from getItemViewType, which checks states in priority order:
 * sworn statement, upcoming, paused, then activated as the default. onCreateViewHolder and
 * onBindViewHolder both use that type, and each card's taps go to the matching
 * BenefitClickListener method.
 */
package com.garveno.worklifeandroid.fragments.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardGridBinding
import app.binding2.EmployeeBenefitBinding
import app.config5.BoolIds
import app.config5.StringRes
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.theme.ThemeDrawableIds
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.ui2.FontRes
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance
import java.util.Locale
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * contract receives every card tap; which of its methods is called depends on the view type the
 * card was bound as.
 */
class BenefitsAdapter(
        private val contract: BenefitClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Owned by the adapter: updateBenefits copies the caller's list into it, so later changes to
     * the caller's list are not shown.
     */
    private val benefits: MutableList<EmployeeBenefit> = ArrayList()

    // Order in which the view types are checked for a benefit
    private val viewTypePriority = listOf(
            BenefitViewType.BENEFIT_SWORN_STATEMENT,
            BenefitViewType.BENEFIT_IS_COMING,
            BenefitViewType.BENEFIT_BLOCKED,
            BenefitViewType.BENEFIT_ACTIVATED,
            BenefitViewType.SKELETON
    )
    /**
     * Starts true, so the adapter shows placeholder rows before any data arrives; only
     * updateBenefits sets it to false.
     */
    private var showSkeleton = true

    /**
     * In placeholder mode there are always two rows, even if benefits already has entries, for
     * example before the first updateBenefits call.
     */
    override fun getItemCount(): Int {
        return if (showSkeleton) 2 else benefits.size
    }

    /**
     * The view type is the enum ordinal, and onCreateViewHolder and onBindViewHolder map it back
     * with values()[...]. Both sides must use the same enum.
     */
    override fun getItemViewType(position: Int): Int {
        if (showSkeleton) return BenefitViewType.SKELETON.ordinal

        val benefit = benefits[position]
        
        // The first matching type wins. A benefit that meets the sworn-statement requirements and
        // is also paused is shown as a sworn statement, not as blocked.
        for (type in viewTypePriority.filter { it != BenefitViewType.SKELETON }) {
            if (matchesType(benefit, type)) return type.ordinal
        }

        return BenefitViewType.BENEFIT_ACTIVATED.ordinal
    }

    /**
     * Replaces the whole list and redraws every row. An empty list leaves an empty RecyclerView,
     * not placeholders.
     */
    fun updateBenefits(employeeBenefits: List<EmployeeBenefit>) {
        benefits.clear()
        benefits.addAll(employeeBenefits)
        notifyDataSetChanged()
        showSkeleton = false
    }

    private fun matchesType(benefit: EmployeeBenefit, type: BenefitViewType) =  when (type) {
        BenefitViewType.BENEFIT_SWORN_STATEMENT -> benefit.hasAllRequirementsForSwornStatement()

        // Null balances never match. A non-empty list matches only if every balance is an
        // allowance or limit balance and no allowance has started set to true; an empty list
        // matches. Example: [allowance started=false, limit] is upcoming, while [allowance
        // started=true] is not.
        BenefitViewType.BENEFIT_IS_COMING -> {
            benefit.balances?.let {
                it.all { balance ->
                    balance is EmployeeAllowanceBalance || balance is EmployeeLimitBalance
                } == true &&
                it.mapNotNull { (it as? EmployeeAllowanceBalance)?.started }.any { started -> started } == false
            } == true
        }

        // Reached only when the two checks above fail. BENEFIT_ACTIVATED then matches anything
        // that falls through.
        BenefitViewType.BENEFIT_BLOCKED -> benefit.isPaused()

        BenefitViewType.BENEFIT_ACTIVATED -> true

        BenefitViewType.SKELETON -> false
    }

    /**
     * Tap callbacks, one for each card state; the sworn, upcoming and blocked states each have
     * their own method.
     */
    interface BenefitClickListener {
        fun onBenefitClicked(benefit: EmployeeBenefit)

        fun onComingBenefitClicked(benefit: EmployeeBenefit)

        fun onBlockedBenefitClicked(benefit: EmployeeBenefit)

        fun onSwornStatementClicked(benefit: EmployeeBenefit)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        // Placeholder rows have no data to bind.
        if (holder is SkeletonViewHolder) return

        val viewHolder = holder as? BenefitViewHolder ?: return
        val benefit = benefits[position]
        val binding = viewHolder.binding

        binding.setBenefit(benefit)
        binding.titleText.text = benefit.name ?: ""

        // A palette shade from PaletteManager is used when available; otherwise the color falls
        // back to the theme resource.
        val primaryColor = PaletteManager.getShade(500)  ?: ContextCompat.getColor(context, ColorRes.primaryDefault)
        val secondaryColor = PaletteManager.getShade(100) ?: ContextCompat.getColor(context, ColorRes.primaryLightDefault)

        // Holders are reused, so both optional icons are hidden here and shown again only by the
        // branch that needs them.
        binding.iconEnd.visibility = View.GONE
        binding.iconMiddle.visibility = View.GONE

        // The benefit's own icon is used when the benefit has one and its drawable loads;
        // otherwise the default icon is used. mutate() keeps the tint from changing other users of
        // the same drawable resource.
        var iconIsSet = false
        benefit.icon?.apply {
            ContextCompat.getDrawable(binding.iconStart.context, BenefitDisplayHelper.getIconResId(this))?.mutate()?.apply {
                DrawableCompat.setTint(this, primaryColor)
                binding.iconStart.setImageDrawable(this)
                iconIsSet = true
            }

        }

        if (!iconIsSet) {
            ContextCompat.getDrawable(binding.iconStart.context, DrawableIds.defaultBenefitIcon)?.mutate()?.apply {
                DrawableCompat.setTint(this, primaryColor)
                binding.iconStart.setImageDrawable(this)
            }
        }

        // getItemViewType is called again, so the styling matches the layout chosen when the
        // holder was created.
        when (BenefitViewType.values()[getItemViewType(position)]) {

            // Inverted style: the card is filled with the primary color and the text and badge use
            // the surface color so they stay readable on it.
            BenefitViewType.BENEFIT_SWORN_STATEMENT -> {
                binding.card.setCardBackgroundColor(primaryColor)

                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.surface))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.surface))
                ContextCompat.getDrawable(binding.iconStart.context, ThemeDrawableIds.badge)?.mutate()?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(binding.valueText.context, ColorRes.surface))
                    binding.iconStart.background = this
                }

                binding.valueText.setText(StringRes.swornStatementValue)
                binding.valueText.typeface = androidx.core.content.res.ResourcesCompat.getFont(holder.itemView.context, FontRes.valueFont)


                binding.card.setOnClickListener {
                    contract.onSwornStatementClicked(benefit)
                }
            }

            // Upcoming benefit: shows the amount, then, where an allowance has a start date,
            // replaces it with a countdown.
            BenefitViewType.BENEFIT_IS_COMING -> {
                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.card.context, ColorRes.surface))
                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.textPrimary))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.textPrimary))

                val mainBalance = benefit.mainBalance
                // The rule-limited amount is preferred, and the plain amount is used when it is
                // null.
                val amount = mainBalance?.ruleLimitedAmount ?: mainBalance?.amount
                binding.valueText.text = MoneyFormatter.formatMoney(amount, Locale.getDefault())

                binding.card.setOnClickListener {
                    contract.onBenefitClicked(benefit)
                }

                ContextCompat.getDrawable(binding.iconStart.context, ThemeDrawableIds.badge)?.mutate()?.apply {
                    DrawableCompat.setTint(this, secondaryColor)
                    binding.iconStart.background = this
                }

                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.textPrimary))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.textPrimary))

                // Chooses the allowance start date closest to now in either direction. The value
                // is whole Joda days plus one. Example: a start 3 full days ahead gives
                // daysBetween 3 and shows 4; a start 2 days in the past gives -1.
                benefit.balances?.let { balances ->
                    balances.mapNotNull { (it as? EmployeeAllowanceBalance)?.startDate }
                            .minByOrNull { abs(Days.daysBetween(DateTime.now(), it).days) }
                            ?.also { startDate ->
                                val daysUntilStart = Days.daysBetween(DateTime.now(), startDate).days + 1
                                // The count is used both to choose the plural form and as the
                                // format argument.
                                binding.valueText.text = binding.valueText.context.resources.getQuantityString(BoolIds.daysRemaining, daysUntilStart, daysUntilStart)
                                binding.valueText.typeface = androidx.core.content.res.ResourcesCompat.getFont(holder.itemView.context, FontRes.valueFont)
                            }
                }

                // A view holds one click listener, so this one replaces the listener set above,
                // and taps on upcoming cards go to onComingBenefitClicked.
                binding.card.setOnClickListener {
                    contract.onComingBenefitClicked(benefit)
                }

                var iconIsSet = false
                benefit.icon?.apply {
                    ContextCompat.getDrawable(binding.iconStart.context, BenefitDisplayHelper.getIconResId(this))?.mutate()?.apply {
                        DrawableCompat.setTint(this, primaryColor)
                        binding.iconStart.setImageDrawable(this)
                        iconIsSet = true
                    }

                }

                if (!iconIsSet) {
                    ContextCompat.getDrawable(binding.valueText.context, DrawableIds.defaultBenefitIcon)?.mutate()?.apply {
                        DrawableCompat.setTint(this, primaryColor)
                        binding.iconStart.setImageDrawable(this)
                    }
                }

                binding.iconEnd.visibility = View.VISIBLE
            }

            // Paused benefit: the middle icon is shown. The benefit's own icon is tinted with the
            // surface color, but the default icon is tinted with the primary color.
            BenefitViewType.BENEFIT_BLOCKED -> {
                binding.iconMiddle.visibility = View.VISIBLE

                var iconIsSet = false
                benefit.icon?.apply {
                    ContextCompat.getDrawable(binding.iconStart.context, BenefitDisplayHelper.getIconResId(this))?.mutate()?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(binding.iconStart.context, ColorRes.surface))
                        binding.iconStart.setImageDrawable(this)
                        iconIsSet = true
                    }
                }

                if (!iconIsSet) {
                    ContextCompat.getDrawable(binding.iconStart.context, DrawableIds.defaultBenefitIcon)?.mutate()?.apply {
                        DrawableCompat.setTint(this, primaryColor)
                        binding.iconStart.setImageDrawable(this)
                    }
                }

                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.card.context, ColorRes.surface))
                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.textPrimary))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.textPrimary))

                // Shows only the plain amount, not the rule-limited amount used by the other
                // states.
                binding.valueText.text = MoneyFormatter.formatMoney(benefit.mainBalance?.amount, Locale.getDefault())

                // The blockedBadge color marks the paused state on the badge behind the start
                // icon.
                ContextCompat.getDrawable(binding.iconStart.context, ThemeDrawableIds.badge)?.mutate()?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(binding.iconStart.context, ColorRes.blockedBadge))
                    binding.iconStart.background = this
                }

                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.textPrimary))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.textPrimary))

                binding.card.setOnClickListener {
                    contract.onBlockedBenefitClicked(benefit)
                }
            }

            // The default state: surface card, amount, and the secondary-shade badge behind the
            // icon.
            BenefitViewType.BENEFIT_ACTIVATED -> {
                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.card.context, ColorRes.surface))
                binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorRes.textPrimary))
                binding.valueText.setTextColor(ContextCompat.getColor(binding.valueText.context, ColorRes.textPrimary))

                val mainBalance = benefit.mainBalance
                val amount = mainBalance?.ruleLimitedAmount ?: mainBalance?.amount
                binding.valueText.text = MoneyFormatter.formatMoney(amount, Locale.getDefault())

                binding.card.setOnClickListener {
                    contract.onBenefitClicked(benefit)
                }

                ContextCompat.getDrawable(binding.iconStart.context, ThemeDrawableIds.badge)?.mutate()?.apply {
                    DrawableCompat.setTint(this, secondaryColor)
                    binding.iconStart.background = this
                }
            }

            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * viewType is an ordinal from getItemViewType. All four benefit states share one layout and
     * differ only in what onBindViewHolder sets; placeholders use the card grid layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (BenefitViewType.values()[viewType]) {

            BenefitViewType.BENEFIT_SWORN_STATEMENT,
            BenefitViewType.BENEFIT_IS_COMING,
            BenefitViewType.BENEFIT_BLOCKED,
            BenefitViewType.BENEFIT_ACTIVATED -> {
                val binding = EmployeeBenefitBinding.inflate(layoutInflater, parent, false)
                BenefitViewHolder(binding)
            }

            BenefitViewType.SKELETON -> {
                val binding = CardGridBinding.inflate(layoutInflater, parent, false)
                SkeletonViewHolder(binding)
            }
        }
    }

    /**
     * Public binding lets onBindViewHolder style the card directly.
     */
    inner class BenefitViewHolder(
            val binding: EmployeeBenefitBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Placeholder holder; it keeps its binding but nothing is bound into it.
     */
    inner class SkeletonViewHolder(
            private val binding: CardGridBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Entry order sets the view type ints through ordinal. Adding or reordering entries changes
     * those ints, but getItemViewType and both lookups stay consistent because they all use
     * ordinal.
     */
    enum class BenefitViewType {
        BENEFIT_ACTIVATED,
        BENEFIT_SWORN_STATEMENT,
        BENEFIT_IS_COMING,
        BENEFIT_BLOCKED,
        SKELETON
    }
}
