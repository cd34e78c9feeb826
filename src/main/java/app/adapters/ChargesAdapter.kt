/*
 * Lists charges, one row per charge, on top of ItemAdapterBase. setCharges replaces the whole list
 * and refreshes. createHolder makes a ChargeViewHolder, and createItemView inflates the row and
 * hands it that holder as its binding view model. bindItemView then stores the charge for the
 * position on the holder. The holder also offers formatting and icon helpers for the row layout,
 * and publishes the chosen background through iconDrawable.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import app.adapters.ChargesAdapter.ChargeViewHolder
import app.feature.checks.DateFormatter
import app.feature.checks.MoneyFormatter
import app.ui.binding.DebtItemBindingBase
import app.ui2.ResIds
import app.ui2.ColorRes
import app.ui2.DrawableIds
import app.daldevel.ui.BenefitDisplayHelper
import app.daldevel.ui.OperationUtils
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Locale

class ChargesAdapter : app.adapters.ItemAdapterBase() {

    /**
     * The adapter holds its own copy, refilled by setCharges, so later changes to the caller's
     * list do not reach the rows.
     */
    private val charges = ArrayList<com.garveno.backendlibrary.models.daldevel.Charge>()

    override fun getItemCount(): Int = charges.size

    /**
     * Each position is its own view type, so a row's views are only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun createHolder(viewType: Int): ChargeViewHolder = ChargeViewHolder()

    override fun createItemView(parent: ViewGroup, viewModel: app.adapters.ItemAdapterBase.ItemHolderBase): View {
        // The cast holds because createHolder only ever makes ChargeViewHolder.
        return inflateView(parent, viewModel as ChargeViewHolder)
    }

    override fun bindItemView(viewHolder: app.adapters.ItemAdapterBase.ItemHolderBase, position: Int) {
        bindCharge(viewHolder as ChargeViewHolder, position)
    }

    fun inflateView(parent: ViewGroup, viewModel: ChargeViewHolder): View {
        val binding = DebtItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = viewModel
        return binding.root
    }

    fun bindCharge(viewHolder: ChargeViewHolder, position: Int) {
        viewHolder.charge = charges[position]
    }

    fun setCharges(charges: List<com.garveno.backendlibrary.models.daldevel.Charge>) {
        this.charges.clear()
        this.charges.addAll(charges)
        // This refreshes the whole list; no per-row difference is computed.
        notifyDataSetChanged()
    }

    class ChargeViewHolder : app.adapters.ItemAdapterBase.ItemHolderBase() {

        val iconDrawable = ObservableField<Drawable?>()
        var charge: com.garveno.backendlibrary.models.daldevel.Charge? = null

        fun formatAmount(charge: com.garveno.backendlibrary.models.daldevel.Charge?): String {
            // A null charge gives an empty string; otherwise the amount is formatted for the
            // device's default locale.
            return charge?.let { MoneyFormatter.formatMoney(charge.amount, Locale.getDefault()) }.orEmpty()
        }

        fun formatDate(date: DateTime?): String = DateFormatter.formatShortDate(date)

        private fun applyTint(color: Int, context: Context) {
            val drawable = ContextCompat.getDrawable(context, ResIds.DrawableRes.icon_background)
            // If the background resource cannot be loaded, iconDrawable keeps its previous value.
            drawable?.let {
                DrawableCompat.setTint(it, color)
                iconDrawable.set(it)
            }
        }

        // Sets the background drawable and returns the operation icon tinted with the palette colour
        fun buildIcon(context: Context): Drawable? {
            // Tint for the fallback icon: the operation palette's shade500 colour string when
            // there is one, else the default_icon_tint resource.
            val paletteColor = OperationUtils.getColorPalette(charge?.operation)?.shade500
            val color = if (paletteColor != null)
                Color.parseColor(paletteColor)
            else
                ContextCompat.getColor(context, ColorRes.default_icon_tint)
            // Background: the large operation icon when one exists, else the plain icon_background
            // tinted with icon_background_tint.
            BenefitDisplayHelper.getLargeOperationIcon(context, charge?.operation)?.let {
                iconDrawable.set(it)
            } ?: applyTint(ContextCompat.getColor(context, ColorRes.icon_background_tint), context)
            return BenefitDisplayHelper.getOperationIcon(context, charge?.operation) ?: run {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // users of the same resource.
                val drawable = ContextCompat.getDrawable(context, DrawableIds.default_operation_icon)?.mutate()
                drawable?.let { DrawableCompat.setTint(it, color) }
                drawable
            }
        }
    }
}
