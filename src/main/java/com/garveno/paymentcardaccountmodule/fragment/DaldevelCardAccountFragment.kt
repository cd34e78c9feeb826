/*
 * Runs a card-account screen. It binds a CardAccountViewModel to the layout and turns the view
 * model's LiveData signals into navigation, clipboard copies, toasts and dialogs. It also shows
 * the card's payment details on a card view that flips between front and back. Setup has a fixed
 * order: onCreate registers the fragment-result listeners and creates the authentication client;
 * onCreateView inflates the binding, checks authentication availability to start card activation
 * and attaches most observers; onViewCreated observes the company to recompute wallet
 * availability. Observers pass payment info to setPanInfo, and a separate paymentInfoDisplay
 * observer fills the text views and flips the card.
 */
package com.garveno.paymentcardaccountmodule.fragment

import app.analytics3.AnalyticsDispatcher as EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import bindingutils.context
import cardaccount.PinAuthenticationNavDirections
import cardaccount.R
import clipboardutils.ClipboardHelper
import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AvailabilityResult
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.corelibrary.tools.CardDetailsHelper
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import config.RemoteSettings
import common.navigateSafely
import core.R as CoreR
import databinding.WorklifeCardAccountBinding
import dialog.AppAlertDialog
import environment.AppEnvironment
import events.CardAccountScreen
import events.CardFlippedEvent
import events.CardInfoDialogShownEvent
import kotlinx.coroutines.launch
import payment.TokenInfo
import session.UserSession
import toggles.featureToggles
import tracking.Event
import viewmodel.CardAccountViewModel
import wallet.WalletHelper

/**
 * Fragment where the user manages their card.
 */
class DaldevelCardAccountFragment : BaseFragment() {
    /**
     * Screen event supplied to BaseFragment for tracking.
     */
    override val trackingScreen: Event = CardAccountScreen()

    /**
     * Assigned in onCreateView; every observer and helper below reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: WorklifeCardAccountBinding

    override val viewModel: CardAccountViewModel by viewModels()

    /**
     * Created in onCreate and queried in onCreateView, so onCreate must run first.
     */
    private lateinit var adyenAuthentication: AdyenAuthentication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adyenAuthentication = AdyenAuthentication(this)
        // Listeners are matched by result key: a confirmed card block reloads data, and the
        // contact-us result navigates to the contact screen.
        setFragmentResultListener(
            "result_blocked_card_confirmation",
        ) { _, _ ->
            viewModel.refresh()
        }
        setFragmentResultListener(
            "BlockDaldevelCardFragment_RESULT_OPEN_CONTACT_US",
        ) { _, _ ->
            findNavController().navigateSafely(CardAccountNavDirections.contactUs())
        }
        // A bundle without a pan_info parcelable is ignored, and the current payment info stays
        // unchanged.
        setFragmentResultListener("result_pan_finished") { _, bundle ->
            bundle.getParcelable<PaymentInstrumentInfo>("pan_info")?.let { paymentInfo ->
                viewModel.updatePaymentInfo(paymentInfo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the returned view is added by the fragment
        // framework; the view lifecycle owner stops bound LiveData updates once the view is
        // destroyed.
        binding = WorklifeCardAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs in the fragment's lifecycleScope, not the view's, and is launched again each time
        // the view is recreated. Activation starts in both branches, with the SDK output when
        // available or with null plus a logged event otherwise.
        lifecycleScope.launch {
            when (val result = adyenAuthentication.checkAvailability()) {
                is AvailabilityResult.Available -> {
                    viewModel.startCardActivation(result.sdkOutput, AppEnvironment.locale(requireContext()))
                }
                is AvailabilityResult.Unavailable -> {
                    AppEnvironment.logEvent("CardActivation/Unavailable")
                    viewModel.startCardActivation(null, AppEnvironment.locale(requireContext()))
                }
            }
        }

        // Only STRIPE and ADYEN react. For STRIPE nothing happens when the employee has no card,
        // and any other or null provider is ignored.
        viewModel.providerChanged.observe(viewLifecycleOwner) {
            when (viewModel.company.value?.provider) {
                PaymentProvider.STRIPE -> {
                    viewModel.company.value?.employee?.card?.let { card ->
                        binding.root.findNavController().navigateSafely(CardAccountNavDirections.addCardWithCard(card))
                    }
                }
                PaymentProvider.ADYEN -> {
                    // Leaves the app through a view intent instead of navigating inside the nav
                    // graph.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com/payapp")))
                }
                else -> { }
            }
        }

        viewModel.addCardRequests.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(
                CardAccountNavDirections.addCard(false),
            )
        }

        viewModel.cardLoaded.observe(viewLifecycleOwner) { card ->
            showCardInfoDialog(binding.context, card!!)
        }

        viewModel.cardDetailsNavigation.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(
                CardAccountNavDirections.cardDetails(),
            )
        }

        viewModel.pinEntryRequests.observe(viewLifecycleOwner) {
                findNavController().navigateSafely(
                    PinAuthenticationNavDirections.pinEntry(PinAuthenticationEntryType.PIN),
                )
            }

        // Payment info that already exists is shown again without a prompt. Otherwise the display
        // is cleared first and PIN entry opens in PAN mode; results that come back under
        // result_pan_finished are handled by the listener in onCreate.
        viewModel.panSelected.observe(viewLifecycleOwner) {
            if (viewModel.hasPanInfo()) {
                viewModel.setPanInfo(viewModel.paymentInfo.value)
            } else {
                viewModel.setPanInfo(null)
                findNavController()
                    .navigateSafely(PinAuthenticationNavDirections.pinEntry(PinAuthenticationEntryType.PAN))
            }
        }

        // Clearing the payment info also clears the display by passing null to setPanInfo.
        viewModel.paymentInfoCleared.observe(viewLifecycleOwner) {
           viewModel.setPanInfo(null)
        }

        viewModel.paymentInfo.observe(viewLifecycleOwner) { paymentInfo ->
            viewModel.setPanInfo(paymentInfo)
        }

        // A null value wipes the three fields and turns the card to its front; only a non-null
        // value is tracked as a flip.
        viewModel.paymentInfoDisplay.observe(viewLifecycleOwner) { paymentInfo ->
            if (paymentInfo != null) {
                // Groups the number in fours, e.g. 1234567890123456 becomes 1234 5678 9012 3456; a
                // length not divisible by four leaves a shorter last group.
                binding.tvPan.text = paymentInfo.pan.chunked(4).joinToString(" ")
                binding.tvExpiry.text = "${paymentInfo.expiration.month} / ${paymentInfo.expiration.year}"
                binding.tvCvc.text = paymentInfo.cvc
                flipCard(true)
                EventTracker.getInstance().track(CardFlippedEvent())
            } else {
                binding.tvPan.text = ""
                binding.tvExpiry.text = ""
                binding.tvCvc.text = ""
                flipCard(false)
            }
        }

        // Passes the current SDK output and card id, either of which may be null; the callback
        // navigates to the result screen with its last argument set to true.
        viewModel.cardDetailsRequest.observe(viewLifecycleOwner) {
            CardDetailsHelper.request(
                viewModel.sdkOutput.value,
                viewModel.company.value?.employee?.card?.id,
            ) { sdkOutput, cardId ->
                findNavController().navigateSafely(
                    CardAccountNavDirections.adyenResult(sdkOutput, cardId, true),
                )
            }
        }

        viewModel.helpRequests.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(CardAccountNavDirections.help())
        }

        // Copies only the value currently on screen; when nothing is shown there is no copy and no
        // toast.
        viewModel.panCopy.observe(viewLifecycleOwner) {
            viewModel.paymentInfoDisplay.value?.pan?.let { pan ->
                ClipboardHelper.copy(requireContext(), pan)
                Toast.makeText(
                    context,
                    R.string.copied,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // Follows the same rule as the PAN copy, applied to the CVC.
        viewModel.cvcCopy.observe(viewLifecycleOwner) {
            viewModel.paymentInfoDisplay.value?.cvc?.let { cvc ->
                ClipboardHelper.copy(requireContext(), cvc)
                Toast.makeText(
                    context,
                    R.string.copied,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        viewModel.refreshState.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        return binding.root
    }

    /**
     * Runs on every resume: it reloads data and puts the card front-up at zero rotation, so a card
     * left on its back shows its front when the user returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        resetCardViews()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each company update recomputes wallet availability from the employee's card and the
        // provider, then sets the screen name for the current locale.
        viewModel.company.observe(viewLifecycleOwner) { company ->
            updateWalletState(
                view.context,
                company.employee?.card,
                company.provider,
            )
            viewModel.setScreenName(AppEnvironment.locale(requireContext()))
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.srlRefresh.isRefreshing = isRefreshing!!
        }
    }

    /**
     * With show=true the card turns to its back: the first animation overshoots from 0 to 210
     * degrees over 500 ms, then a 400 ms bounce settles it at 180. With show=false the motion is
     * mirrored: 180 to -30, then back to 0.
     */
    private fun flipCard(show: Boolean) {
        val backView = binding.cvDaldevelCardBack
        val frontView = binding.cvDaldevelCardFront
        val clCardContainer = binding.clCardContainer
        // Camera distance scales with screen density so the Y rotation keeps a mild perspective;
        // e.g. density 2.0 gives 8000.
        clCardContainer.cameraDistance = requireContext().resources.displayMetrics.density * 4000

        // Setting rotation values to control the direction of the card.
        val startAngle = if (show) 0f else 180f
        val endAngle = if (show) 210f else -30f
        val finalAngle = if (show) 180f else 0f
        val animator =
            ObjectAnimator.ofFloat(clCardContainer, "rotationY", startAngle, endAngle).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
        animator.addUpdateListener { animation: ValueAnimator ->
            // Swap the visible face once the card passes its edge-on position.
            val value = animation.animatedValue as Float
            // The listener fires on every frame, so visibility is set again on each frame past the
            // 90 degree threshold. The settle animation has no listener, but its ranges (210 to
            // 180 and -30 to 0) stay on the same side of 90.
            if ((show && value >= 90f) || (!show && value <= 90f)) {
                if (show) {
                    frontView.visibility = View.GONE
                    backView.visibility = View.VISIBLE
                } else {
                    frontView.visibility = View.VISIBLE
                    backView.visibility = View.GONE
                }
            }
        }
        animator.addListener(
            object : AnimatorListenerAdapter() {
                // Chained on end so the bounce starts from the overshoot angle where the first
                // animation stopped.
                override fun onAnimationEnd(animation: Animator) {
                    ObjectAnimator.ofFloat(clCardContainer, "rotationY", endAngle, finalAngle).apply {
                        duration = 400
                        interpolator = BounceInterpolator()
                    }.start()
                }
            },
        )
        animator.start()
    }

    // Street lines on the first line, postal code and city on the second.
    private fun formatShippingAddress(card: Card): String {
        // Street parts are joined with a space, as are postal code and city, and a newline is
        // added only when a street part exists. E.g. line1 Main 5, postal code 1000 and city Town
        // give Main 5, a newline, then 1000 Town. With no street only 1000 Town remains, and when
        // every field is null the result is an empty string.
        var shippingAddress = ""
        if (card.shippingAddress?.line1 != null) {
            shippingAddress += card.shippingAddress!!.line1!!
        }
        card.shippingAddress?.line2?.let { line2 ->
            shippingAddress += if (shippingAddress.isEmpty()) {
                line2
            } else {
                " $line2"
            }
        }
        var cityPart = ""
        if (card.shippingAddress?.postalCode != null) {
            cityPart += card.shippingAddress?.postalCode
        }
        card.shippingAddress?.city?.let { city ->
            cityPart += if (cityPart.isEmpty()) {
                city
            } else {
                " $city"
            }
        }
        if (shippingAddress.isNotEmpty()) {
            shippingAddress += "\n"
        }
        shippingAddress += cityPart
        return shippingAddress
    }

    /**
     * Shows the front face, hides the back, stops the refresh indicator and resets the container
     * to zero rotation.
     */
    private fun resetCardViews() {
        binding.cvDaldevelCardFront.visibility = View.VISIBLE
        binding.cvDaldevelCardBack.visibility = View.GONE

        viewModel.setRefreshing(false)
        binding.cvDaldevelCardFront.clearAnimation()
        binding.cvDaldevelCardBack.clearAnimation()
        binding.clCardContainer.clearAnimation()
        binding.clCardContainer.rotationY = 0f
    }

    private fun showCardInfoDialog(
        context: Context,
        card: Card,
    ) {
        // Builds the message from the heading, a blank line, the formatted address, another blank
        // line and the footer, using the platform line separator.
        val text = (
            context.getString(R.string.card_info_heading) + System.getProperty("line.separator")
                + System.getProperty("line.separator") + formatShippingAddress(card)
                + System.getProperty("line.separator") + System.getProperty("line.separator")
                + context.getString(R.string.card_info_footer)
        )
        // The positive button goes to contact us and the negative one only dismisses. The show
        // listener tracks an event each time the dialog appears, and nothing is tracked if
        // getDialog returns null.
        AppAlertDialog.Builder(context)
            .setTitle(context.getString(R.string.card_info_ok))
            .setMessage(text)
            .setPositiveButton(
                R.string.card_info_ok_action,
            ) {
                findNavController().navigateSafely(CardAccountNavDirections.contactUs())
            }
            .setNegativeButton(
                CoreR.string.card_info_dismiss,
            ) { dialog ->
                dialog.dismiss()
            }
            .build()
            .also { dialog ->
                dialog.getDialog()?.setOnShowListener {
                    EventTracker.getInstance().track(CardInfoDialogShownEvent())
                }
            }
            .show()
    }

    /**
     * Called only when the global toggle is off, because updateWalletState evaluates it after an
     * OR that short-circuits.
     */
    private fun isGooglePayForcedForDaldevel(): Boolean {
        val isGooglePayForcedByOverride =
            RemoteSettings.featureToggles.isEnabled(TOGGLE_GOOGLE_PAY_FORCED_DALDEVEL)
        val isDaldevelUser = UserSession.current()?.isDaldevelUser == true

        // Needs both the override toggle and a Daldevel session. With no current session the user
        // counts as not Daldevel.
        return isGooglePayForcedByOverride && isDaldevelUser
    }

    private fun updateWalletState(
        context: Context,
        card: Card?,
        provider: PaymentProvider?,
    ) {
        val baseCondition = RemoteSettings.featureToggles.isEnabled(TOGGLE_GOOGLE_PAY_ENABLED)
        val status = card?.status
        val last4 = card?.last4
        // A null card, a status other than ACTIVE, or a blank or missing last4 makes the card
        // ineligible, whatever the toggles say.
        val eligible =
            when {
                // A card qualifies only when it is ACTIVE with non-blank last 4 digits, and either
                // the global toggle or the Daldevel override is on.
                status == CardStatus.ACTIVE && !last4.isNullOrBlank() && (baseCondition || isGooglePayForcedForDaldevel()) -> true

                else -> false
            }

        // Eligible ADYEN cards are marked available at once and STRIPE cards go through the wallet
        // check. Other providers leave the availability value as it was.
        if (eligible) {
            when (provider) {
                PaymentProvider.STRIPE -> {
                    card?.last4?.let { number ->
                        WalletHelper.checkCard(
                            context,
                            number,
                            object : WalletHelper.WalletCallback {
                                // Loading hides availability until one of the other callbacks ends
                                // the check.
                                override fun onLoading() {
                                    viewModel.setWalletLoading(true)
                                    viewModel.setGooglePayAvailable(false)
                                }

                                // An exception ends loading and reports the wallet as unavailable.
                                override fun onError(error: Exception) {
                                    viewModel.setWalletLoading(false)
                                    viewModel.setGooglePayAvailable(false)
                                }

                                override fun onFailure(error: WalletHelper.WalletError) {
                                    viewModel.setWalletLoading(false)
                                    // A missing active wallet still reports available, while every
                                    // other failure reports unavailable.
                                    if (error == WalletHelper.WalletError.NO_ACTIVE_WALLET) {
                                        viewModel.setGooglePayAvailable(true)
                                    } else {
                                        viewModel.setGooglePayAvailable(false)
                                    }
                                }

                                override fun onReady() {
                                    viewModel.setWalletLoading(false)
                                    viewModel.setGooglePayAvailable(true)
                                }

                                // Token info ends loading and reports available, the same as
                                // onReady.
                                override fun onTokenInfo(tokenInfo: TokenInfo) {
                                    viewModel.setWalletLoading(false)
                                    viewModel.setGooglePayAvailable(true)
                                }
                            },
                        )
                    } ?: viewModel.setGooglePayAvailable(false)
                }
                PaymentProvider.ADYEN -> {
                    viewModel.setGooglePayAvailable(true)
                }
                else -> { }
            }
        } else {
            viewModel.setGooglePayAvailable(false)
        }
    }

    /**
     * Keys read from RemoteSettings.featureToggles by updateWalletState and
     * isGooglePayForcedForDaldevel.
     */
    companion object {
        private const val TOGGLE_GOOGLE_PAY_ENABLED = "google_pay_enabled"
        private const val TOGGLE_GOOGLE_PAY_FORCED_DALDEVEL =
            "google_pay_forced_daldevel"
    }
}
