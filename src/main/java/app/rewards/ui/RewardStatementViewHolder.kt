/*
 * Binds one employee reward statement to a card. The title is the statement's period, formatted as
 * a year or a month and year, with its first letter capitalised. The icons, padding and text
 * colour switch between two styles depending on whether the statement has content. Tapping the
 * card hands the same item back through the listener given at construction, so the caller that
 * creates the holder decides what a click does.
 */
package app.rewards.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardItemBinding
import app.config5.LayoutIds
import app.feature.checks.DateFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.daldevel.ui.BenefitDisplayHelper
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import com.garveno.backendlibrary.models.daldevel.TimeInterval
import java.util.Locale
import ui.helpers.UiUtils

class RewardStatementViewHolder(
    private val binding: CardItemBinding,
    private val contract: OnStatementClickListener
) : RecyclerView.ViewHolder(binding.root) {

    // Definición de la interfaz que enviará los clics
    fun interface OnStatementClickListener {
        /**
         * Receives the item from the latest bind call, because the click lambda captures it there.
         */
        fun onStatementClick(statement: EmployeeRewardStatement)
    }

    fun bind(item: EmployeeRewardStatement, context: Context) {
        val hasContent = item.rewardStatement != null
        // Yearly statements show only the year, and every other periodicity shows month and year.
        // The title is cleared when period is null.
        val timeToDisplay: String? = item.period?.let { time ->
            when (item.periodicity) {
                TimeInterval.YEARLY -> DateFormatter.formatYear(context, time)
                else -> {
                    DateFormatter
                        .formatMonthYear(context, time)
                }
            }.let { formattedDate ->
                if (formattedDate.isNotEmpty()) {
                    // Only the first character is uppercased, using the default locale, and the
                    // rest keeps its case. A formatted text that starts with a lowercase month
                    // name gets just that letter raised, and an empty result is kept as it is.
                    formattedDate[0].let {
                        if (Character.isLowerCase(it)) {
                            it.uppercase(Locale.getDefault())
                        } else {
                            it.toString()
                        }
                    } + formattedDate
                        .substring(1)
                } else formattedDate
            }
        }
        binding.titleText.text = timeToDisplay ?: ""
        if (hasContent) {
            val iconBackgroundColor: Drawable? =
                BenefitDisplayHelper.getLargeOperationIcon(binding.root.context, null)
            val iconTint: Drawable? = PaletteManager.getTintedDrawable(
                binding.root.context,
                LayoutIds.statementIcon
            )
            // 8 dp is converted to pixels for the current density, which pads the icon inside its
            // background drawable.
            val paddingInPixels: Int = UiUtils.dpToPx(binding.root.context, 8)
            binding.iconStart.setPadding(
                paddingInPixels,
                paddingInPixels,
                paddingInPixels,
                paddingInPixels
            )
            binding.iconStart.background = iconBackgroundColor
            // When no tinted drawable comes back, the image left from an earlier bind stays,
            // because the view is recycled.
            if (iconTint != null) {
                binding.iconStart.setImageDrawable(iconTint)
            }
            binding.iconEnd.setImageResource(DrawableIds.statementEndIcon)
            binding.titleText.setTextColor(ContextCompat.getColor(context, ColorRes.statementText))
        } else {
            // This branch resets every property the content branch sets: padding to zero,
            // background to null, the start image, the end icon and the colour. That way a
            // recycled view carries no styling from a previous item.
            val paddingInPixels: Int = UiUtils.dpToPx(binding.root.context, 0)
            binding.iconStart.setPadding(
                paddingInPixels,
                paddingInPixels,
                paddingInPixels,
                paddingInPixels
            )
            binding.iconStart.setImageResource(LayoutIds.noStatementIcon)
            binding.iconStart.background = null
            binding.iconEnd.setImageResource(LayoutIds.noStatementEndIcon)
            binding.titleText.setTextColor(ContextCompat.getColor(context, ColorRes.noStatementText))
        }

        // Listener de clic en la tarjeta
        // Llama al método de la interfaz con el item actual.
        binding.card.setOnClickListener { contract.onStatementClick(item) }
    }
}
