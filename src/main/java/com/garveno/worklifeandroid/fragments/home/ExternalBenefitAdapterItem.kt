/*
 * Holds what one benefit card needs to be drawn and to react to a tap, and is Parcelable.
 * buildItems turns backend UIDashboardCard objects into items, giving them one shared palette tint
 * and alternating the wave drawable by position. writeToParcel and the Parcel constructor must
 * handle the ten fields in the same order with matching types, and CREATOR is how Android reaches
 * that constructor.
 */
package com.garveno.worklifeandroid.fragments.home

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.config5.LayoutIds
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import com.garveno.backendlibrary.models.UIDashboardCard
import java.util.Locale

/** Model of a recyclerView item. */
data class ExternalBenefitAdapterItem(
    val id:String?,
    val title: String,
    val description: String,
    val arrowTint: ColorStateList,
    val resWaveDrawable: Int,
    val resWaveBackgroundColor: ColorStateList,
    val externalDeepLink:String?,
    val externalWebLink:String?,
    val staticContent:String?, // Content shown if deep link and web link are not present
    val nameForAnalytics:String?,
    ) : Parcelable {
    /**
     * Reads mirror writeToParcel field by field; the !! calls rely on title, description and both
     * tints having been written non-null, which their property types require.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<ColorStateList>(ExternalBenefitAdapterItem::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readParcelable<ColorStateList>(ExternalBenefitAdapterItem::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeParcelable(arrowTint, flags)
        parcel.writeInt(resWaveDrawable)
        parcel.writeParcelable(resWaveBackgroundColor, flags)
        parcel.writeString(externalDeepLink)
        parcel.writeString(externalWebLink)
        parcel.writeString(staticContent)
        parcel.writeString(nameForAnalytics)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ItemCreator()

        /** Create list of items from card list */
        fun buildItems(context: Context, cards: List<UIDashboardCard>): List<ExternalBenefitAdapterItem> {
            // Uses shade 500 from PaletteManager, or the fallback colour resource when that
            // returns null; the one tint serves both the arrow and the wave background.
            val tintColor = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.fallback)
            val locale = Locale.getDefault()
            // Even indices get the even wave drawable and odd ones the odd drawable, so cards 0,
            // 1, 2 come out even, odd, even; the analytics name is always the French title,
            // whatever the device locale.
            return cards.mapIndexed { i, card ->
                ExternalBenefitAdapterItem(card.id,
                    card.getTitle(locale) ,
                    card.getDescription(locale),
                    ColorStateList.valueOf(tintColor),
                    if (i % 2 == 0) LayoutIds.waveDrawableEven else LayoutIds.waveDrawableOdd,
                    ColorStateList.valueOf(tintColor),
                    card.externalDeepLink,
                    card.externalWebLink,
                    card.getStaticContent(locale),
                    card.getTitle(Locale.FRANCE)
                )
            }
        }
    }

    /** Creator to create items from parcel */
    class ItemCreator: Parcelable.Creator<ExternalBenefitAdapterItem> {
        override fun createFromParcel(parcel: Parcel) = ExternalBenefitAdapterItem(parcel)
        override fun newArray(size: Int): Array<ExternalBenefitAdapterItem?> = arrayOfNulls(size)
    }
}
