package com.garveno.worklifeandroid.fragments.userAccount

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feature.checks.PaletteManager
import app.loading.LoadingViewModel
import app.config5.StringRes
import app.ui2.ColorRes
import app.wallet.FeatureFlags

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager

class UserAccountViewModel : LoadingViewModel() {

    enum class SubscriptionType { WP, WS }

    /**
     * Exposed as LiveData through the getters; updates go through asMutable.
     */
    private val paymentVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    private val wpBannerVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Stays WP until refreshPaymentVisibility runs, so isWorkProfileSubscription is true before
     * the first refresh.
     */
    private var subscriptionType: SubscriptionType = SubscriptionType.WP

    /**
     * Returns the shade 100 color, or the fallback color resource
     *
     * @param context the context used to resolve the fallback color
     * @return the color
     */
    fun getMinImageSize(context: Context): Int {
        return PaletteManager.getShade(100)
            ?: androidx.core.content.ContextCompat.getColor(context, ColorRes.colorMinImage)
    }

    /**
     * Returns the shade 500 color, or the fallback color resource
     *
     * @param context the context used to resolve the fallback color
     * @return the color
     */
    fun getMaxImageSize(context: Context): Int {
        return PaletteManager.getShade(500)
            ?: androidx.core.content.ContextCompat.getColor(context, ColorRes.colorMaxImage)
    }

    fun getAppVersion(context: Context): String {
        return context.getString(StringRes.appVersion, "2.1.5")
    }

    /**
     * Refresh the subscription type and the WP banner visibility
     */
    fun refreshPaymentVisibility() {
        // hasMeProfile true gives WP, false gives WS.
        subscriptionType =
            when (LoggedUserManager.hasMeProfile()) {
                true -> SubscriptionType.WP
                false -> SubscriptionType.WS
            }
        // The banner shows only when the wallet flag is on and the subscription is WP. This is
        // always recomputed after subscriptionType is updated.
        asMutable(wpBannerVisible).setValue(FeatureFlags.isWalletEnabled() && subscriptionType == SubscriptionType.WP)
    }

    /**
     * Refresh the payment visibility
     */
    fun refreshCardVisibility() {
        // Visible for admins, or for anyone holding a WS token.
        asMutable(paymentVisible).setValue(
            LoggedUserManager.hasAdminRole() || BackendManager.lazyInstance
                .tokenManagerWS.hasToken()
        )
    }

    /**
     * Check if the subscription type is WP
     */
    fun isWorkProfileSubscription() = subscriptionType == SubscriptionType.WP

    fun isCardThirdVisible() = isWorkProfileSubscription()

    /**
     * Check if the current employee has a card
     */
    fun hasCard() = LoggedUserManager
        .getMeProfile()
        ?.currentCompany
        ?.employee
        ?.card != null

    /**
     * Returns paymentVisible
     */
    fun getPaymentVisible() = paymentVisible

    /**
     * Returns wpBannerVisible
     */
    fun getWpBannerVisible() = wpBannerVisible

    /** Action LiveData emitters */

    private val refreshEvent = createActionLiveData()

    private val cardEvent = createActionLiveData()

    private val helpEvent = createActionLiveData()

    private val companyEvent = createActionLiveData()

    private val inviteEvent = createActionLiveData()

    private val profileEvent = createActionLiveData()

    private val supportEvent = createActionLiveData()

    private val termsEvent = createActionLiveData()

    private val paymentEvent = createActionLiveData()

    fun emitOpenPayment() {
        this.invokeLiveData(this.paymentEvent)
    }

    fun emitOpenHelp() {
        this.invokeLiveData(this.helpEvent)
    }

    fun emitOpenSupport() {
        this.invokeLiveData(this.supportEvent)
    }

    fun emitOpenCard() {
        this.invokeLiveData(this.cardEvent)
    }

    fun emitOpenProfile() {
        this.invokeLiveData(this.profileEvent)
    }

    fun emitOpenPaymentEvent() {
        this.invokeLiveData(this.paymentEvent)
    }

    fun emitOpenInvite() {
        this.invokeLiveData(this.inviteEvent)
    }

    fun emitOpenCompany() {
        this.invokeLiveData(this.companyEvent)
    }

    fun emitOpenTerms() {
        this.invokeLiveData(this.termsEvent)
        // The terms event is emitted first, and then the subscription type and banner visibility
        // are recomputed.
        refreshPaymentVisibility()
    }

    fun getProfileEvent() = profileEvent

    fun getHelpEvent() = helpEvent

    fun getSupportEvent() = supportEvent

    fun getCardEvent() = cardEvent

    fun getRefreshEvent() = refreshEvent

    fun getPaymentEvent() = paymentEvent

    fun getInviteEvent() = inviteEvent

    fun getTermsEvent() = termsEvent

    fun getCompanyEvent() = companyEvent

    /**
     * A plain value, not LiveData, so callers get the state as of the last refresh.
     */
    fun getSubscriptionType() = subscriptionType

}
