/*
 * Shows the home screen's cards in a RecyclerView, with one row per CardType entry. A caller
 * passes the card list to setCards, which sorts it and redraws everything. onBindViewHolder then
 * fills each recycled CardBinding with the title, subtitle, tint, illustration and click handler
 * for that type. Clicks are forwarded to the CardListener given at construction, and the Context
 * kept alongside it supplies strings, colors and the card width.
 */
package com.garveno.worklifeandroid.fragments.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardBinding
import app.config5.StringRes
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import app.ui2.DimenRes
import app.daldevel.ui.DisplayUtils

/**
 * Both constructor parameters are stored by the init block at the end of the class, and the
 * Context is held for the adapter's whole lifetime and used on every bind.
 */
class CardListAdapter(listener: CardListener, context: Context) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {
    private val listener: CardListener
    private val cards = ArrayList<CardType>()
    private val context: Context

    /**
     * Replaces the whole list rather than applying a diff, so every visible row is rebound; the
     * lint annotation silences the warning on that call. The input is copied into the adapter's
     * own list, so later changes to the caller's list are not seen until setCards is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCards(cards: List<CardType>) {
        this.cards.clear()
        // Kotlin's sortedWith is stable, so only SWORN moves; for example [CARD_TRACKING, SWORN,
        // CARD_ACTIVATION] becomes [SWORN, CARD_TRACKING, CARD_ACTIVATION].
        this.cards.addAll(cards.sortedWith(CardTypeComparator()))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val binding = holder.binding
        val cardType = cards[position]
        // PaletteManager's shade 500 is used when it returns one; otherwise the primary500 color
        // resource is used. It is read on each bind, so a palette change appears only when rows
        // are rebound.
        val base = PaletteManager.getShade(500)
                ?: ContextCompat.getColor(context, ColorRes.primary500)
        val tint = ColorStateList.valueOf(base)
        // The width comes from DisplayUtils given twice the cardMargin dimension. It is the same
        // for all three card types, and each branch writes it into the container's layout params.
        val width = DisplayUtils.calculateWidth(context,
                context.resources.getDimension(DimenRes.cardMargin).toDouble() * 2)
        // Holders are recycled across card types, so every branch sets the visibility of all three
        // illustrations and replaces the click listener. Leaving one out would show views from
        // whatever card the holder last displayed.
        when (cardType) {
            CardType.SWORN -> {

                // set width programmatically
                binding.cardContainer.layoutParams.width = width
                binding.titleText.text = context.getString(StringRes.homeCard_sworn_title)
                binding.subtitleText.text = context.getString(StringRes.homeCard_sworn_subtitle)
                binding.cardBackground.backgroundTintList = tint
                // This is the card tint's color with alpha 102 of 255, about 40% opacity, so the
                // icon shows as a lighter shade of the background.
                val lightBase = Color.argb(
                        102,
                        Color.red(base),
                        Color.green(base),
                        Color.blue(base)
                )
                ImageViewCompat.setImageTintList(binding.iconView, ColorStateList.valueOf(lightBase))
                binding.iconView.visibility = View.VISIBLE
                binding.swornIllustration.visibility = View.VISIBLE
                binding.trackingIllustration.visibility = View.GONE
                binding.activationIllustration.visibility = View.GONE
                binding.clickArea.setOnClickListener { listener.onSworn() }
            }
            CardType.CARD_ACTIVATION -> {

                // set width programmatically
                binding.cardContainer.layoutParams.width = width
                binding.titleText.text = context.getString(StringRes.homeCard_cardActivation_title)
                binding.subtitleText.text = context.getString(StringRes.homeCard_cardActivation_subtitle)
                // Clears any tint a SWORN bind may have left on this recycled icon, so the
                // activation icon draws in its own colors.
                ImageViewCompat.setImageTintList(binding.iconView, null)
                binding.cardBackground.backgroundTintList = tint
                binding.iconView.visibility = View.VISIBLE
                binding.swornIllustration.visibility = View.GONE
                binding.trackingIllustration.visibility = View.GONE
                binding.activationIllustration.visibility = View.VISIBLE
                binding.clickArea.setOnClickListener { listener.onCardActivation() }
            }
            CardType.CARD_TRACKING -> {

                // set width programmatically
                binding.cardContainer.layoutParams.width = width
                binding.titleText.text = context.getString(StringRes.homeCard_cardTracking_title)
                binding.subtitleText.text = context.getString(StringRes.homeCard_cardTracking_subtitle)
                binding.cardBackground.backgroundTintList = tint
                // The tracking card has no icon; only its illustration is shown.
                binding.iconView.visibility = View.GONE
                binding.swornIllustration.visibility = View.GONE
                binding.activationIllustration.visibility = View.GONE
                binding.trackingIllustration.visibility = View.VISIBLE
                binding.clickArea.setOnClickListener { listener.onCardTracking() }
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Each method is called from the click area of the matching card type in onBindViewHolder.
     */
    interface CardListener {
        fun onCardActivation()
        fun onCardTracking()
        fun onSworn()

    }

    inner class CardViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

    // Puts SWORN cards before all other card types
    private class CardTypeComparator : Comparator<CardType> {
        override fun compare(o1: CardType, o2: CardType): Int {
            // Maps SWORN to false and every other type to true, and false sorts before true. So
            // compare(SWORN, CARD_TRACKING) is negative, and two non-SWORN types compare as equal,
            // which leaves their order to the stable sort.
            return compareValues(o1 != CardType.SWORN, o2 != CardType.SWORN)
        }
    }

    /**
     * Declaration order does not set display order; only the comparator's SWORN-first rule and the
     * input order do.
     */
    enum class CardType {
        SWORN, CARD_TRACKING, CARD_ACTIVATION
    }

    init {
        this.listener = listener
        this.context = context
    }
}
