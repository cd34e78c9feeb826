/*
 * Shows the sub-action area under the selected card and routes its view model's click events to
 * navigation, a shipping-address dialog, or actions held by the parent fragment's shared view
 * model. onCreateView wires everything: it binds both view models, subscribes to each click event,
 * and reruns the Google Pay check whenever the shared card list or selected index changes. The
 * Google Pay check combines remote flags, card status and provider, then asks the wallet
 * asynchronously whether a token exists before publishing availability to the view model. The
 * shared view model must be obtained before any observer fires, since the click throttle and card
 * lookups read it.
 */
package com.garveno.paymentcardaccountmodule.fragment.card.subactions

import dialogs.DialogFactory as AlertDialogs
import app.analytics3.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseViewModelFragment
import com.garveno.backendlibrary.manager.LoggedUserManager as UserSessionManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.paymentcardaccountmodule.fragment.card.CardFragmentDirections
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import com.google.firebase.remoteconfig.remoteConfig as remoteSettings
import core.CoreStrings
import common.navigateSafely as safeNavigate
import databinding.FragmentCardSubActionsBinding
import events.ShippingAddressDialogShownEvent
import payment.CardStrings
import payment.SubActionsDirections
import com.google.firebase.Firebase as Platform
import app.cardflip.CardFlipViewModel as CardsSharedViewModel
import viewmodel.CardSubActionsViewModel
import app.wallet.FeatureFlags as WalletSupport
import app.wallet.GooglePayManager as WalletTokenManager
import token.WalletTokenInfo

class CardSubActionsFragment : BaseViewModelFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: FragmentCardSubActionsBinding

    /**
     * Scoped to the parent fragment, so every fragment that looks it up through that parent sees
     * the same instance, including its lastClickTime.
     */
    private lateinit var sharedViewModel: CardsSharedViewModel

    override val viewModel: CardSubActionsViewModel by viewModels()

    /**
     * Joins line1 and line2 with a space, then postal code and city with a space, and puts the two
     * groups on separate lines. For example, line1 "Main St 5", line2 "Apt 2", postal code "1010"
     * and city "Vienna" give "Main St 5 Apt 2\n1010 Vienna". A city alone gives no leading
     * newline, street parts alone leave a trailing newline, and a null address gives an empty
     * string.
     */
    private fun buildShippingAddress(card: Card): String {
        var street = ""
        card.shippingAddress?.line1?.let { street += it }
        card.shippingAddress?.line2?.let { street += if (street.isNotEmpty()) " $it" else it }
        var city = ""
        card.shippingAddress?.postalCode?.let { city += it }
        card.shippingAddress?.city?.let { city += if (city.isNotEmpty()) " $it" else it }
        var result = ""
        if (street.isNotEmpty()) {
            result = street + "\n"
        }
        return if (city.isNotEmpty()) result + city else result
    }

    /**
     * Needs both the remote flag and a signed-in daldevel user. With no session this returns
     * false.
     */
    private fun isGooglePayForcedForDaldevel(): Boolean {
        // Remote Config returns false for a key with no fetched or default value.
        val forced = Platform.remoteSettings.getBoolean("google_pay_forced_daldevel")
        val me = UserSessionManager.getMe()
        val isDaldevelUser = me != null && me.isDaldevelUser()
        return forced && isDaldevelUser
    }

    // Ignores clicks that come less than 500 ms after the previous handled one
    private fun canHandleClick(): Boolean {
        val now = System.currentTimeMillis()
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click. With the last accepted click at 1000 ms, a click at 1400 ms is dropped
        // (400 is not above 500) and one at 1501 ms is handled.
        if (now - sharedViewModel.lastClickTime > 500L) {
            sharedViewModel.lastClickTime = now
            return true
        }
        return false
    }

    private fun showShippingAddressDialog(context: Context, card: Card) {
        // Puts a blank line between the intro, the address block and the footer, using the
        // platform line separator.
        val message = context.getString(CardStrings.shippingAddressMessage) + System.getProperty("line.separator") +
            System.getProperty("line.separator") + buildShippingAddress(card) + System.getProperty("line.separator") +
            System.getProperty("line.separator") + context.getString(CardStrings.shippingAddressFooter)
        val builder = AlertDialogs.builder(context)
            .setTitle(context.getString(CardStrings.shippingAddressTitle))
            .setMessage(message)
            .setNegativeButton(CoreStrings.close) { dialog, _ -> dialog.dismiss() }
        // Without this flag the dialog offers only the close button.
        if (WalletSupport.isEnabled()) {
            builder.setPositiveButton(CardStrings.editShippingAddress) { _, _ ->
                safeNavigate(findNavController(), CardFragmentDirections.toShippingAddressEdit())
            }
        }
        val dialog = builder.create()
        // The analytics event is sent when the dialog actually appears, not when it is built.
        dialog.setOnShowListener {
            AnalyticsTracker.getInstance().track(ShippingAddressDialogShownEvent())
        }
        dialog.show()
    }

    /**
     * An inactive or missing card, blank last4, or both flags off all end at the final line, which
     * marks Google Pay unavailable. For an eligible card, only STRIPE starts the wallet lookup;
     * the other providers return without updating the flag.
     */
    private fun checkGooglePayAvailability(context: Context, card: Card?, paymentProvider: PaymentProvider?) {
        val googlePayEnabled = Platform.remoteSettings.getBoolean("google_pay_enabled")
        if (card?.status == CardStatus.ACTIVE) {
            val last4 = card.last4
            if (!last4.isNullOrBlank() && (googlePayEnabled || isGooglePayForcedForDaldevel())) {
                when (paymentProvider) {
                    PaymentProvider.STRIPE -> card.last4?.let { cardLast4 ->
                        // The Google Pay button is only offered when the card is not yet in the wallet
                        WalletTokenManager.findToken(context, cardLast4, object : WalletTokenManager.Callback {
                            override fun onTokenFound(tokenInfo: WalletTokenInfo) {
                                viewModel.setGooglePayAvailable(false)
                            }

                            override fun onException(exception: Exception) {
                                viewModel.setGooglePayAvailable(false)
                            }

                            override fun onUnavailable() {
                                viewModel.setGooglePayAvailable(false)
                            }

                            override fun onTokenNotFound() {
                                viewModel.setGooglePayAvailable(true)
                            }

                            override fun onError(error: WalletTokenManager.GooglePayErrorCode) {
                                viewModel.setGooglePayAvailable(false)
                            }
                        })
                    }
                    PaymentProvider.ADYEN, PaymentProvider.UNKNOWN, null -> {}
                }
                // Skips the fallback so the pending wallet lookup alone decides availability.
                return
            }
        }
        viewModel.setGooglePayAvailable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardSubActionsBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // Must run before the observers below are registered, because their handlers read
        // sharedViewModel.
        sharedViewModel = ViewModelProvider(requireParentFragment())[CardsSharedViewModel::class.java]
        binding.setSharedViewModel(sharedViewModel)

        viewModel.pinClicked.observe(viewLifecycleOwner) {
            val card = sharedViewModel.findCard(sharedViewModel.cards.value, sharedViewModel.selectedIndex.value)
            // With no card at the selected index, the PIN screen receives an empty card id.
            val directions = SubActionsDirections.toPinAuthentication(PinAuthenticationEntryType.PIN, card?.id ?: "")
            safeNavigate(findNavController(), directions)
        }
        viewModel.shippingAddressClicked.observe(viewLifecycleOwner) { card ->
            showShippingAddressDialog(requireContext(), card!!)
        }
        // Both parent actions pass through the same throttle, so a tap on one blocks a quick tap
        // on the other.
        viewModel.firstParentActionClicked.observe(viewLifecycleOwner) {
            if (canHandleClick()) {
                sharedViewModel.firstParentAction.call()
            }
        }
        viewModel.secondParentActionClicked.observe(viewLifecycleOwner) {
            if (canHandleClick()) {
                sharedViewModel.secondParentAction.call()
            }
        }
        viewModel.newCardClicked.observe(viewLifecycleOwner) {
            safeNavigate(findNavController(), CardFragmentDirections.toNewCard())
        }
        // Reruns the check on every card list change and on every change of the selected index.
        sharedViewModel.selectedIndex.observe(viewLifecycleOwner) {
            checkGooglePayAvailability(
                requireContext(),
                sharedViewModel.findCard(sharedViewModel.cards.value, sharedViewModel.selectedIndex.value),
                sharedViewModel.paymentProvider
            )
        }
        sharedViewModel.cards.observe(viewLifecycleOwner) {
            val provider = sharedViewModel.paymentProvider
            checkGooglePayAvailability(
                requireContext(),
                sharedViewModel.findCard(sharedViewModel.cards.value, sharedViewModel.selectedIndex.value),
                provider
            )
        }
        // The returned root is the inflated binding, which now holds both view models and the view
        // lifecycle owner.
        return binding.root
    }
}
