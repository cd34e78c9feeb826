/*
 * Shows tracking progress for the payment card passed in through navigation arguments, using the
 * card's order date and status. onCreateView inflates the data-bound layout and attaches the
 * presenter. onViewCreated then sets up the close toolbar, observes the presenter's open-link and
 * done events, and finally fills the screen through bindCard. The done event dispatches an
 * analytics event, enables the wallet for the card, posts an empty result under CARD_RECEIVED_DONE
 * and navigates up.
 */
package com.garveno.paymentcardaccountmodule.fragment.tracking

import app.analytics.CardTrackingReceivedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.cardtracking.CardTrackingDetailFragmentArgs
import app.cardtracking.TrackingPresenter
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.databinding.TrackingCardOnBoardingBinding
import app.analytics3.AnalyticsDispatcher
import app.feature.checks.DateFormatter
import app.logging.AppLogger
import notifications.NotificationPresenter
import org.joda.time.DateTime
import app.resources.StringResIds
import analytics.ScreenView
import analytics.events.ScreenViewEvent
import wallet.WalletCardUiHelper

class CardTrackingDetailFragment : NavigationFragment() {

  override val viewModel: TrackingPresenter by viewModels()
  private lateinit var binding: TrackingCardOnBoardingBinding

  private val args: CardTrackingDetailFragmentArgs by navArgs()
  override val screen: ScreenView = ScreenViewEvent()

  /**
   * Every status except PENDING_CONFIRMATION counts as received, and so does a null status.
   */
  private fun bindCard(card: Card) {
    val targetDate: DateTime? = card.orderDate
    val isReceived = when (card.status) {
      CardStatus.ACTIVE -> true
      CardStatus.LOST_STOLEN -> true
      CardStatus.SHIPPED -> true
      CardStatus.UNKNOWN -> true
      CardStatus.ORDERED -> true
      CardStatus.CANCELED -> true
      CardStatus.PENDING_CONFIRMATION -> false
      CardStatus.DAMAGED -> true
      null -> true
    }

    // trackingEnabled ends true only when the card has an order date and is not pending
    // confirmation.
    if (targetDate == null) {
      viewModel.trackingEnabled = false
    } else {
      viewModel.trackingEnabled = isReceived
    }

    // Without both conditions, the bars and texts keep whatever the layout set.
    if (isReceived && targetDate != null) {
      binding.progressBarOne.progress = 100
      binding.progressBarOne.useGradient = false
      binding.progressBarThree.progress = 100
      binding.progressBarThree.useGradient = false
      binding.progressBarTwo.progress = 100
      binding.progressBarTwo.useGradient = true

      // With an order date of 10 March, the action text shows 8 March, the label shows 10 March
      // and the hint shows 16 March.
      binding.actionText.text = DateFormatter.formatDayMonth(targetDate.minusDays(2))
      binding.labelText.text = DateFormatter.formatDayMonth(targetDate)
      binding.hintText.text = requireContext().getString(
          StringResIds.card_tracking_received_hint,
          DateFormatter.formatDayMonth(targetDate.plusDays(6)))
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TrackingCardOnBoardingBinding.inflate(inflater, container, false)
    binding.presenter = viewModel
    // Lets the layout's observable bindings follow the view's lifecycle rather than the
    // fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val navController = findNavController()
    val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener {
          false
        }
        .build()

    binding.toolbar.run {
      setupWithNavController(navController, appBarConfiguration)
      setNavigationIcon(DrawableIds.ic_close)
    }

    viewModel.openTrackingLink.observe(viewLifecycleOwner) {
      // The URL comes from the navigation argument, not from presenter state. A null or empty URL
      // shows an error notification instead of opening a link.
      val shippingTrackingUrl = args.card.shippingTrackingUrl
      if (!shippingTrackingUrl.isNullOrEmpty()) {
        WalletCardUiHelper.openTrackingLink(this, shippingTrackingUrl)
      } else {
        AppLogger.instance.logInfo("Cannot open link of the card tracking")
        NotificationPresenter
            .showNotification(
                this,
                getString(CommonStrings.card_status_ordered_error),
                CustomNotificationView.NotificationType.ERROR)
      }
    }

    viewModel.done.observe(viewLifecycleOwner) {
      AnalyticsDispatcher.AnalyticsTracker.getInstance().dispatchEvent(CardTrackingReceivedEvent())
      // With a null id the wallet is not enabled, but the result is still posted and the screen
      // still closes.
      args.card.id?.run {
        WalletCardUiHelper.setWalletEnabled(this, true)
      }
      setFragmentResult(CARD_RECEIVED_DONE, Bundle())
      findNavController().navigateUp()
    }

    // Must run after onCreateView has assigned binding, because reading the lateinit property
    // earlier would throw.
    bindCard(args.card)
  }

  companion object {
    /**
     * Result key posted when the user confirms receipt; listeners receive an empty Bundle.
     */
    const val CARD_RECEIVED_DONE = "card_received_done"
  }
}
