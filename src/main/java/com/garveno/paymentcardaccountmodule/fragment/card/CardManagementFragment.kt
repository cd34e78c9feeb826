/*
 * Shows the user's payment cards in a horizontally paged ViewPager2 and hosts two child fragments
 * for card sub-actions and a sub-menu. Card list, selected position, flip state and the selected
 * payment instrument live in CardFlipViewModel. The fragment observes its LiveData to redraw
 * cards, toggle the refresh indicator, and send a PAN request either straight to card selection or
 * to PIN authentication. Fragment results from other screens feed back into that view model or
 * start navigation. sharedViewModel and adyenAuthentication are lateinit and set in onCreate, so
 * the view callbacks rely on onCreate having run first.
 */
package com.garveno.paymentcardaccountmodule.fragment.card

import analytics.AnalyticsScreen
import app.cardflip.CardPagerAdapter
import app.cardflip.CardFlipViewModel
import cardflip.CardFlipSpacingDecoration as Fragments
import app.cardflip.StatefulViewModel
import adyen2.PaymentCrypto
import app.databinding.MainPagerBinding
import analytics.AnalyticsScreenView
import common.navigateSafely as safeNavigate
import app.resources.DimensionResIds
import app.resources.PinAuthDirections
import app.resources.ViewIds
import app.loading.ui.NavigationFragment
import wallet.WalletCardUiHelper
import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AvailabilityResult
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.paymentcardaccountmodule.fragment.card.subactions.CardSubActionsFragment
import com.garveno.paymentcardaccountmodule.fragment.card.submenu.CardSubMenuFragment
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import io.sentry.android.core.SentryLogcatAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import notifications.NotificationHelper
import notifications.NotificationPermissionHelper
import org.joda.time.DateTime

class CardManagementFragment : NavigationFragment() {
    lateinit var binding: MainPagerBinding
    private lateinit var adyenAuthentication: AdyenAuthentication
    private lateinit var sharedViewModel: CardFlipViewModel
    /**
     * Set only when the hosting context implements CardManagementListener; otherwise it stays null
     * and every call through it is skipped by the safe call.
     */
    private var listener: CardManagementListener? = null
    private val analytics: AnalyticsScreen = AnalyticsScreenView()

    override val screen: AnalyticsScreen get() {
        return analytics
    }

    private val stateViewModel: StatefulViewModel by viewModels()

    override val viewModel: StatefulViewModel get() = stateViewModel

    @JvmName("stateViewModel") fun getViewModel(): StatefulViewModel {
        return stateViewModel
    }

    /**
     * replace swaps out any child already in the container, so a recreated view does not stack
     * copies; commit runs asynchronously.
     */
    private fun showSubActions() {
        childFragmentManager.beginTransaction()
            .replace(ViewIds.subActionsContainer, CardSubActionsFragment())
            .commit()
    }

    private fun showSubMenu() {
        childFragmentManager.beginTransaction()
            .replace(ViewIds.subMenuContainer, CardSubMenuFragment())
            .commit()
    }

    private fun setCurrentItemWithDelay(position: Int) {
        SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - setCurrentItemWithDelay $position")
        binding.viewPager.setCurrentItem(position, false)
    }

    private fun setupViewPager() {
        // The adapter check keeps the transformer, decoration and page callback from being added
        // twice to the same pager; each newly inflated binding has a fresh pager with no adapter,
        // so it is set up again.
        if (binding.viewPager.adapter == null) {
            SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - setupViewPager")
            binding.viewPager.adapter = CardPagerAdapter(this)
            binding.viewPager.offscreenPageLimit = 1
            // Calculate the translation based on spacing
            val pageMargin = resources.getDimension(DimensionResIds.pageMargin)
            val pageOffset = resources.getDimension(DimensionResIds.pageOffset)
            // With pageMargin 16 px and pageOffset 32 px, offsetPx is 48, so the page at position
            // 1 is shifted -48 px and the page at -1 by +48 px. The centred page at 0 stays put,
            // letting neighbours peek in at the edges.
            val offsetPx = pageMargin + pageOffset
            binding.viewPager.setPageTransformer { page, position ->
                page.translationX = -offsetPx * position
            }
            binding.viewPager.addItemDecoration(Fragments(requireContext(), DimensionResIds.pageOffset))
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            SentryLogcatAdapter.d("test", this::class.java.simpleName + " - onPageSelected: $position")
            // While isFlipped is true, a page change neither clears flip state nor overwrites the
            // stored position; showCards uses this to keep its own page changes from counting as
            // user swipes.
            if (!sharedViewModel.isFlipped) {
                sharedViewModel.resetAllCardFlipState()
                sharedViewModel.setPosition(position)
            }
        }
    }

    private fun showCards(cards: List<Card>?, logoUrl: String?) {
        // Read before the adapter changes so the pager returns to the same card; with no stored
        // position it falls back to the first page.
        val currentSelection: Int = sharedViewModel.positionData.value ?: 0

        // Page callbacks are detached while the cards are replaced
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        // Stays true through setCurrentItemWithDelay below, after the callback is registered
        // again, so the selection that call fires is ignored by onPageSelected.
        sharedViewModel.isFlipped = true
        // A null list leaves the adapter contents as they were, but the stored position is still
        // reapplied.
        if (cards != null) {
            (binding.viewPager.adapter as? CardPagerAdapter)?.updateCards(cards, logoUrl.orEmpty())
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        setCurrentItemWithDelay(currentSelection)
        sharedViewModel.isFlipped = false
    }

    interface CardManagementListener {
        fun onPaymentMethodsUpdated()
        fun onLoadingChanged(loading: Boolean)
        fun canNavigateBack(): Boolean
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CardManagementListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment through ViewModelProvider(this), so its state outlives view
        // recreation.
        sharedViewModel = ViewModelProvider(this)[CardFlipViewModel::class.java]

        adyenAuthentication = AdyenAuthentication(this)

        // Stores the returned instrument with the current time as its flip time. The
        // pending-events observer checks both through isRecentlyFlipped and selectedInstrument
        // before it decides whether PIN entry is needed.
        setFragmentResultListener("result_pan_finished") { key, result ->
            val panInfo = result.getParcelable<PaymentInstrumentInfo>("pan_info")
            if (panInfo != null) {
                sharedViewModel.selectedInstrument = panInfo
                sharedViewModel.setLastFlipTime(DateTime.now())
                sharedViewModel.postCardSelection()
            }
        }
        setFragmentResultListener("payment_methods_updated") { _, _ ->
            listener?.onPaymentMethodsUpdated()
        }
        setFragmentResultListener("BlockDaldevelCardFragment_RESULT_OPEN_CONTACT_US") { _, _ ->
            findNavController().safeNavigate(
                CardFragmentDirections.actionCardFragmentToContactUsFragment()
            )
        }
        setFragmentResultListener("notification_permissions") { _, _ ->
            NotificationPermissionHelper.requestPermissions(requireContext())
        }
        setFragmentResultListener("CardActivationCongratulationFragment_result_key") { _, _ ->
            if (NotificationHelper.shouldRemind(requireContext())) {
                findNavController().safeNavigate(
                    CardFragmentDirections.actionCardFragmentToNotificationPermissionsFragment()
                )
            }
        }
        // The id falls back to an empty string when no card matches the current position. The
        // wallet flag is enabled first, then the navigation LiveData is set to true.
        setFragmentResultListener("card_received_done") { _, _ ->
            val cardId = sharedViewModel.getSelectedCard(sharedViewModel.cardsData.value, sharedViewModel.positionData.value)?.id ?: ""
            WalletCardUiHelper.setWalletEnabled(cardId, true)
            sharedViewModel.getNavigationData().value = true
        }

        setFragmentResultListener("result_key_activation_card_online_activation_finished") { _, _ ->
            if (NotificationHelper.shouldRemind(requireContext())) {
                findNavController().safeNavigate(
                    CardFragmentDirections.actionCardFragmentToNotificationPermissionsFragment()
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()

        showSubActions()
        showSubMenu()
        setupViewPager()

        // The pair carries the card list first and the logo URL second; each emission rebuilds the
        // pager pages.
        sharedViewModel.cardsData.observe(viewLifecycleOwner) { cardsData ->
            val cards = cardsData.first
            val logoUrl = cardsData.second

            showCards(cards, logoUrl)
        }
        // Every state emission reloads the cards with the flag set to true, whatever the state
        // value is.
        getViewModel().state.observe(viewLifecycleOwner) { _ ->
            sharedViewModel.loadCards(true)
        }
        // lifecycleScope belongs to the fragment, not its view, so this check can still be running
        // after the view is destroyed. Results other than Available or Unavailable post nothing.
        lifecycleScope.launch {
            val result = adyenAuthentication.checkAvailability()

            if (result is AvailabilityResult.Available) {
                sharedViewModel.postSelectedIds(result.sdkOutput, PaymentCrypto.getAndroidId(requireContext()))
            } else if (result is AvailabilityResult.Unavailable) {
                PaymentCrypto.log("CardActivation/Unavailable")
                sharedViewModel.postSelectedIds(null, PaymentCrypto.getAndroidId(requireContext()))
            }
        }

        sharedViewModel.getPendingEvents().observe(viewLifecycleOwner) { events ->
            SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - requestRetrievePanCode")
            // A recent flip with a known instrument reuses it directly. Otherwise the user is sent
            // to PIN entry for the PAN of the card at the current position, with an empty id if
            // none is selected.
            if (sharedViewModel.isRecentlyFlipped() && sharedViewModel.selectedInstrument != null) {
                SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - requestRetrievePanCode - isPANStillAvailableWithoutPasswordCheck")
                sharedViewModel.postCardSelection()
            } else {
                SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - requestRetrievePanCode - actionGoToRetrievePinCode")
                val cardId = sharedViewModel.getSelectedCard(sharedViewModel.cardsData.value, sharedViewModel.positionData.value)?.id ?: ""
                val action = PinAuthDirections.actionGoToRetrievePinCode(
                    PinAuthenticationEntryType.PAN, cardId
                )
                findNavController().safeNavigate(action)
            }
        }

        // Any single event simply re-posts the current card selection.
        sharedViewModel.getSingleEvents().observe(viewLifecycleOwner) { events ->
            sharedViewModel.postCardSelection()
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback from the pager of the view being destroyed; binding still refers
        // to that view until onCreateView inflates a new one.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()

        SentryLogcatAdapter.d("test", CardManagementFragment::class.java.simpleName + " - onResume")
        // Reapplies the stored position on each resume, defaulting to page 0, then reloads cards
        // without the forced flag.
        setCurrentItemWithDelay(sharedViewModel.positionData.value ?: 0)

        sharedViewModel.loadCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh spinner follows refreshingState directly, true while loading.
        sharedViewModel.refreshingState.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }

        // Load the cards if none have been loaded yet
        if (sharedViewModel.cardsData.value == null) {
            sharedViewModel.loadCards()
        }
    }
}
