/*
 * Decides whether to offer a card for adding to a wallet, stores that flag in preferences and
 * opens its shipping tracking link. isEligibleForWallet requires five things: an id, a tracking
 * URL, a recent shipping date, a shipped, ordered or active status, and a card id not already
 * stored in the preferences.
 */
package wallet

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.analytics.CardTrackingEvent
import app.analytics3.AnalyticsDispatcher
import app.resources.R
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import org.joda.time.DateTime
import preferences.PreferencesStore

object WalletCardUiHelper {

    fun isEligibleForWallet(card: Card): Boolean {
        val id = card.id ?: return false
        val hasTrackingUrl = !card.shippingTrackingUrl.isNullOrEmpty()
        // A missing shipping date counts as not recent.
        val isShippedRecently = card.shippingDate?.let { isWithinThreeWeeks(it) } ?: false
        val isActiveStatus = card.status == CardStatus.SHIPPED ||
                card.status == CardStatus.ORDERED ||
                card.status == CardStatus.ACTIVE
        // setWalletEnabled and isCardInWallet share the same preferences repository, keyed by card
        // id.
        val inWallet = isCardInWallet(id)

        return hasTrackingUrl && isShippedRecently && isActiveStatus && !inWallet
    }

    fun isCardInWallet(cardId: String): Boolean =
        PreferencesStore.instance.otherPreferencesRepository.containsCardId(cardId)

    fun setWalletEnabled(cardId: String, enabled: Boolean) {
        PreferencesStore.instance.otherPreferencesRepository.updateCardReceived(cardId, enabled)
    }

    fun openTrackingLink(fragment: Fragment, cardTrackingLink: String) {
        try {
            AnalyticsDispatcher.instance.dispatchEvent(CardTrackingEvent())
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(cardTrackingLink))
            )
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.cards_buy_error_open_browser,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A card shipped at day 0 counts as recent until exactly 21 days later. A shipping date in the
     * future also counts as recent.
     */
    private fun isWithinThreeWeeks(shippingDate: DateTime): Boolean =
        DateTime.now().isBefore(shippingDate.plusWeeks(3))
}
