/*
 * Backs a selectable card: LiveData holds the expanded flag, one-shot streams fired by
 * triggerAction, triggerRefresh and onToggle, and selectedCard, which carries a Card through
 * sendLiveData. The color, label and icon helpers derive display values from a selected flag and a
 * Context. For the selected state, the color is PaletteManager's shade 500 when it is non-null,
 * and ColorRes.f otherwise.
 */
package app.card

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feature.checks.PaletteManager
import app.loading.LoadingViewModel
import app.resources.StringResIds
import app.ui2.ColorRes
import app.ui2.DrawableIds
import com.garveno.backendlibrary.models.daldevel.Card

open class CardViewModel : LoadingViewModel() {
    private val isLoading = MutableLiveData(false)
    private val isExpanded = MutableLiveData(false)
    private val isSelected = MutableLiveData(false)
    private val titleState = createActionLiveData()
    private val actionState = createActionLiveData()
    /**
     * Carries the Card passed to selectCard, unlike the action streams, which carry no value.
     */
    private val selectedCard = createSingleParamLiveData<Card>()
    private val refreshState = createActionLiveData()
    private val disableState = createActionLiveData()
    private val enableState = createActionLiveData()
    private val openState = createActionLiveData()

    fun getIsExpanded(): LiveData<*> {
        return isExpanded
    }

    fun triggerAction() {
        invokeLiveData(actionState)
    }

    fun selectCard(card: Card) {
        sendLiveData(selectedCard, card)
    }

    fun triggerRefresh() {
        invokeLiveData(refreshState)
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded.castToMutableLiveData<Boolean>().postValue(expanded)
    }

    /**
     * A null flag counts as unselected, so both null and false return ColorRes.t.
     */
    fun getTintColor(context: Context, selected: Boolean?):Int {
        return if (selected == true) {
            PaletteManager.GetShade(500) ?: ContextCompat.getColor(context, ColorRes.f)
        } else {
            context.getColor(ColorRes.t)
        }
    }

    fun getLabel(context: Context, selected: Boolean?): String {
        return if (selected == true) {
                context.getString(StringResIds.D)
        }
        else {
            context.getString(StringResIds.a0)
        }
    }

    /**
     * Takes a non-null flag; when unselected it returns ColorRes.b, whereas getTintColor returns
     * ColorRes.t.
     */
    fun getAccentColor(context: Context, selected: Boolean): Int {

        return if (selected){
            PaletteManager.GetShade(500) ?:ContextCompat.getColor(context, ColorRes.f)
        }
        else {
            ContextCompat.getColor(context, ColorRes.b)
        }

    }

    /**
     * Selected gives h0 tinted with ColorRes.t; false or null gives g0 tinted with the selected
     * accent color; null is returned when the drawable cannot be loaded.
     */
    fun getIconDrawable(context: Context, selected: Boolean?): Drawable? {
        if (selected == true) {
            val drawable =
                ContextCompat.getDrawable(context, DrawableIds.h0)

            if (drawable != null) {
                DrawableCompat.setTint(drawable, context.getColor(ColorRes.t))
                return drawable
            }
        } else {
            val drawable =
                ContextCompat.getDrawable(context, DrawableIds.g0)

            if (drawable != null) {

                // Passing true gives the unselected icon the palette shade, or ColorRes.f when
                // that shade is null.
                DrawableCompat.setTint(drawable, getAccentColor(context, true))

                return drawable

            }

        }

        return null;
    }

    fun getActionState(): LiveData<*> {
        return actionState
    }

    fun getSelectedCard(): LiveData<*> {
        return selectedCard
    }

    /**
     * Only true fires enableState; false and null both fire disableState.
     */
    fun onToggle(value: Boolean?) {
        if(value == true)
            invokeLiveData(enableState)
        else invokeLiveData(disableState)

    }

    fun getEnableState(): LiveData<*> {
        return enableState;
    }
    fun getDisableState(): LiveData<*> {
        return disableState;
    }

    fun getRefreshState(): LiveData<*> {
        return refreshState;
    }

}
