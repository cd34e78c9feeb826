/*
 * Maps each BsiItem to what a list row shows: display text, title and description strings, text
 * color, background drawable, typeface, tint and the visibility of a money-only view. The object
 * holds no fields, so every function depends only on its arguments and the functions can be called
 * in any order while binding. A Context is passed only where a resource must be resolved. Money
 * items are split by sign: a negative amount gets the negative color in getAmountColor and the
 * negative background in getDrawable, while zero and positive amounts stay neutral. Float and
 * string items are always neutral, use the text font and are hidden by getVisibility.
 */
package app.bsi.format

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.payslip.BsiItemMapper
import app.config5.BoolIds
import app.config5.LayoutIds
import app.config5.StringRes
import app.feature.checks.MoneyFormatter
import app.ui2.ColorRes
import app.ui2.FontRes
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import java.util.Locale

object BsiItemFormatter {
    /**
     * Chooses formatting by the item's broad kind. The when is the return expression, so
     * MoneyItem, FloatItem and StringItem must together cover every BsiItem, or the code will not
     * compile.
     */
    fun formatText(context: Context, item: BsiItem): String {
        return when (item) {
            is BsiItem.MoneyItem -> {
                // The default locale is read on each call, so a locale change shows up the next
                // time a row is bound.
                val locale = Locale.getDefault()
                MoneyFormatter.formatMoney(item.money, locale)
            }
            is BsiItem.FloatItem -> {
                // Show the amount with the locale's decimal separator, followed by its plural unit
                val sep = DecimalFormatSymbols.getInstance().decimalSeparator
                // Replacing the dot in the toString output changes only the separator and does no
                // rounding: 7.5 with a comma separator becomes "7,5".
                val base = item.amount.toString().replace('.', sep)
                // The plural form is picked from the truncated integer while the full amount is
                // the format argument. So 7.5 picks the form for 7 and 0.5 picks the form for 0.
                val qty = context.resources?.getQuantityString(
                    BoolIds.amountQuantity, item.amount.toInt(), item.amount
                )
                "$base $qty"
            }
            is BsiItem.StringItem -> item.value
        }
    }

    /**
     * Returns a resolved color int, not a resource id, so the caller can set it on a view
     * directly.
     */
    fun getAmountColor(context: Context, item: BsiItem): Int {
        return if (item is BsiItem.MoneyItem) {
            // The strict less-than keeps zero neutral: an amount of -1 gives negativeAmount, and 0
            // gives neutralAmount.
            val colorRes = if (item.money.amount < 0) {
                ColorRes.negativeAmount
            } else {
                ColorRes.neutralAmount
            }
            ContextCompat.getColor(context, colorRes)
        } else {
            // Float and string items never get the negative color, whatever value they hold.
            ContextCompat.getColor(context, ColorRes.neutralAmount)
        }
    }

    /**
     * Each concrete subtype maps to its own title string. The when is an argument expression, so
     * it must be exhaustive, and a new BsiItem subtype will not compile until it gets a branch
     * here and in getDescription. Branches are tried top to bottom and the first type match wins.
     * If one listed type ever extended another, their order would decide which title is shown.
     */
    fun getTitle(context: Context, item: BsiItem): String {
        return context.getString(
            when (item) {
                is BsiItem.MoneyItemNN -> StringRes.moneyItemNNTitle
                is BsiItem.MoneyItemX -> StringRes.moneyItemXTitle
                is BsiItem.MoneyItemC -> StringRes.moneyItemCTitle
                is BsiItem.MoneyItemA -> StringRes.moneyItemATitle
                is BsiItem.MoneyItemN -> StringRes.moneyItemNTitle
                is BsiItem.MoneyItemT -> StringRes.moneyItemTTitle
                is BsiItem.MoneyItemF -> StringRes.moneyItemFTitle
                is BsiItem.MoneyItemI -> StringRes.moneyItemITitle
                is BsiItem.MoneyItemO -> StringRes.moneyItemOTitle
                is BsiItem.MoneyItemU -> StringRes.moneyItemUTitle
                is BsiItem.MoneyItemT2 -> StringRes.moneyItemT2Title
                is BsiItem.MoneyItemQQ -> StringRes.moneyItemQQTitle
                is BsiItem.MoneyItemMM -> StringRes.moneyItemMMTitle
                is BsiItem.FloatItemY -> StringRes.floatItemYTitle
                is BsiItem.FloatItemJ -> StringRes.floatItemJTitle
                is BsiItem.FloatItemO -> StringRes.floatItemOTitle
                is BsiItem.FloatItemK -> StringRes.floatItemKTitle
                is BsiItem.MoneyItemB -> StringRes.moneyItemBTitle
                is BsiItem.MoneyItemG -> StringRes.moneyItemGTitle
                is BsiItem.MoneyItemH -> StringRes.moneyItemHTitle
                is BsiItem.MoneyItemM -> StringRes.moneyItemMTitle
                is BsiItem.MoneyItemQ -> StringRes.moneyItemQTitle
                is BsiItem.MoneyItemR -> StringRes.moneyItemRTitle
                is BsiItem.MoneyItemS -> StringRes.moneyItemSTitle
                is BsiItem.MoneyItemV -> StringRes.moneyItemVTitle
                is BsiItem.MoneyItemZ -> StringRes.moneyItemZTitle
                is BsiItem.MoneyItemD -> StringRes.moneyItemDTitle
                is BsiItem.MoneyItemE -> StringRes.moneyItemETitle
                is BsiItem.MoneyItemFF -> StringRes.moneyItemFFTitle
                is BsiItem.MoneyItemGG -> StringRes.moneyItemGGTitle
                is BsiItem.MoneyItemHH -> StringRes.moneyItemHHTitle
                is BsiItem.MoneyItemJ -> StringRes.moneyItemJTitle
                is BsiItem.MoneyItemK -> StringRes.moneyItemKTitle
                is BsiItem.MoneyItemL -> StringRes.moneyItemLTitle
                is BsiItem.MoneyItemRR -> StringRes.moneyItemRRTitle
                is BsiItem.StringItemA -> StringRes.stringItemATitle
                is BsiItem.StringItemD -> StringRes.stringItemDTitle
                is BsiItem.StringItemE -> StringRes.stringItemETitle
                is BsiItem.StringItemL -> StringRes.stringItemLTitle
                is BsiItem.StringItemP -> StringRes.stringItemPTitle
                is BsiItem.StringItemB -> StringRes.stringItemBTitle
                is BsiItem.StringItemC -> StringRes.stringItemCTitle
                is BsiItem.StringItemS -> StringRes.stringItemSTitle
            }
        )
    }

    /**
     * Follows getTitle branch for branch, in the same order, and pairs each subtype with its
     * description string instead of its title.
     */
    fun getDescription(context: Context, item: BsiItem): String {
        return context.getString(
            when (item) {
                is BsiItem.MoneyItemNN -> StringRes.moneyItemNNDescription
                is BsiItem.MoneyItemX -> StringRes.moneyItemXDescription
                is BsiItem.MoneyItemC -> StringRes.moneyItemCDescription
                is BsiItem.MoneyItemA -> StringRes.moneyItemADescription
                is BsiItem.MoneyItemN -> StringRes.moneyItemNDescription
                is BsiItem.MoneyItemT -> StringRes.moneyItemTDescription
                is BsiItem.MoneyItemF -> StringRes.moneyItemFDescription
                is BsiItem.MoneyItemI -> StringRes.moneyItemIDescription
                is BsiItem.MoneyItemO -> StringRes.moneyItemODescription
                is BsiItem.MoneyItemU -> StringRes.moneyItemUDescription
                is BsiItem.MoneyItemT2 -> StringRes.moneyItemT2Description
                is BsiItem.MoneyItemQQ -> StringRes.moneyItemQQDescription
                is BsiItem.MoneyItemMM -> StringRes.moneyItemMMDescription
                is BsiItem.FloatItemY -> StringRes.floatItemYDescription
                is BsiItem.FloatItemJ -> StringRes.floatItemJDescription
                is BsiItem.FloatItemO -> StringRes.floatItemODescription
                is BsiItem.FloatItemK -> StringRes.floatItemKDescription
                is BsiItem.MoneyItemB -> StringRes.moneyItemBDescription
                is BsiItem.MoneyItemG -> StringRes.moneyItemGDescription
                is BsiItem.MoneyItemH -> StringRes.moneyItemHDescription
                is BsiItem.MoneyItemM -> StringRes.moneyItemMDescription
                is BsiItem.MoneyItemQ -> StringRes.moneyItemQDescription
                is BsiItem.MoneyItemR -> StringRes.moneyItemRDescription
                is BsiItem.MoneyItemS -> StringRes.moneyItemSDescription
                is BsiItem.MoneyItemV -> StringRes.moneyItemVDescription
                is BsiItem.MoneyItemZ -> StringRes.moneyItemZDescription
                is BsiItem.MoneyItemD -> StringRes.moneyItemDDescription
                is BsiItem.MoneyItemE -> StringRes.moneyItemEDescription
                is BsiItem.MoneyItemFF -> StringRes.moneyItemFFDescription
                is BsiItem.MoneyItemGG -> StringRes.moneyItemGGDescription
                is BsiItem.MoneyItemHH -> StringRes.moneyItemHHDescription
                is BsiItem.MoneyItemJ -> StringRes.moneyItemJDescription
                is BsiItem.MoneyItemK -> StringRes.moneyItemKDescription
                is BsiItem.MoneyItemL -> StringRes.moneyItemLDescription
                is BsiItem.MoneyItemRR -> StringRes.moneyItemRRDescription
                is BsiItem.StringItemA -> StringRes.stringItemADescription
                is BsiItem.StringItemD -> StringRes.stringItemDDescription
                is BsiItem.StringItemE -> StringRes.stringItemEDescription
                is BsiItem.StringItemL -> StringRes.stringItemLDescription
                is BsiItem.StringItemP -> StringRes.stringItemPDescription
                is BsiItem.StringItemB -> StringRes.stringItemBDescription
                is BsiItem.StringItemC -> StringRes.stringItemCDescription
                is BsiItem.StringItemS -> StringRes.stringItemSDescription
            }
        )
    }

    /**
     * Returns a View visibility constant. GONE, unlike INVISIBLE, also gives up the view's space
     * in the layout, so float and string rows collapse it entirely.
     */
    fun getVisibility(item: BsiItem): Int {
        return when (item) {
            is BsiItem.MoneyItem -> View.VISIBLE
            is BsiItem.FloatItem, is BsiItem.StringItem -> View.GONE
        }
    }

    /**
     * Uses the same sign test as getAmountColor, so a row's background always agrees with its
     * amount color. Only a MoneyItem below zero gets negativeAmountBackground, and every other
     * item gets defaultBackground.
     */
    fun getDrawable(context: Context, item: BsiItem): Drawable? {
        val shape = if (item is BsiItem.MoneyItem && item.money.amount < 0) {
            LayoutIds.negativeAmountBackground
        } else {
            LayoutIds.defaultBackground
        }
        // Context.getDrawable resolves the drawable against the context's current theme, and the
        // nullable result is passed on unchanged.
        return context.getDrawable(shape)
    }

    /**
     * The font depends only on the broad kind: every money subtype shares moneyFont, and every
     * float and string subtype shares textFont.
     */
    fun getTypeface(context: Context, item: BsiItem): Typeface? {
        val fontRes = when (item) {
            is BsiItem.MoneyItem -> FontRes.moneyFont
            is BsiItem.FloatItem, is BsiItem.StringItem -> FontRes.textFont
        }
        return ResourcesCompat.getFont(context, fontRes)
    }

    /**
     * Unlike the other color functions, the tint comes from BsiItemMapper's per-item color id, not
     * from the item's kind or sign. Here it is turned into a color int.
     */
    fun getTintColor(context: Context, item: BsiItem): Int {
        // Items without a color of their own use the default tint
        val colorRes = BsiItemMapper.getColorResId(item) ?: ColorRes.defaultTint
        return ContextCompat.getColor(context, colorRes)
    }
}
