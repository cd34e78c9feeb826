/*
 * Drives device registration for online card payments through Adyen authentication and then
 * validates that registration with the view model. A retry event calls startActivation, which gets
 * SDK output either from an Adyen availability check or from the navigation arguments and sends it
 * to activateCard. A registration token arriving on activationResult is passed to
 * adyenAuthentication.register, and a successful registration's SDK output goes to validateSca. A
 * true validationResult, or a dismiss event, navigates on to a finishing destination and, when
 * reached from card activation, posts an empty fragment result. The employee and card ids are
 * always read from profileResult, which loadProfile fills.
 */
package com.garveno.paymentcardaccountmodule.fragment.onlinepayment.activation

import app.loading.ui.NavigationFragment
import databinding.OnlinePaymentFragmentBinding
import adyen2.PaymentCrypto
import analytics.events.OnlinePaymentActivationEvent
import app.ui2.FocusUtils.moveFocusInDirection
import app.onlinepayment.OnlinePaymentActivationFragmentArgs
import app.onlinepayment.OnlinePaymentViewModel
import resources.R
import analytics.ScreenView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AuthenticationResult
import com.adyen.authentication.AvailabilityResult
import com.garveno.corelibrary.tools.NotNullBlocks
import kotlinx.coroutines.launch

class OnlinePaymentActivationFragment : NavigationFragment() {
    private lateinit var binding: OnlinePaymentFragmentBinding
    /**
     * Arguments come from the navigation action: whether to show the toolbar, whether the caller
     * is card activation, and an optional SCA SDK output that lets startActivation skip the
     * availability check.
     */
    private val argsLazy by navArgs<OnlinePaymentActivationFragmentArgs>()
    override val screen: ScreenView = OnlinePaymentActivationEvent()
    override val viewModel: OnlinePaymentViewModel by viewModels()

    private lateinit var adyenAuthentication: AdyenAuthentication
    companion object{
        /**
         * Key of the empty result Bundle posted to the fragment manager when the flow finishes and
         * isFromCardActivation is set.
         */
        private const val RESULT_KEY_ACTIVATION_CARD_ONLINE_ACTIVATION_FINISHED = "result_key_activation_card_online_activation_finished"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance in onCreate, so it exists before the observers in
        // onViewCreated can call register on it.
        adyenAuthentication = AdyenAuthentication(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        binding = OnlinePaymentFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.toolbar.also {
            it.title = ""

            val navGraph = navController.graph
            // The configuration is built from the whole graph, so only the graph's start
            // destination counts as top level and the toolbar shows an up arrow everywhere else.
            val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
                .setOpenableLayout(null) // No drawer
                .setFallbackOnNavigateUpListener { false } // No fallback when navigating up
                .build()
            NavigationUI.setupWithNavController(it, navController, appBarConfiguration)
        }
        if (argsLazy.shouldShowToolbar) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.GONE
            // The callback is bound to the fragment's own lifecycle rather than the view's, and
            // its empty body consumes every back press, so with a hidden toolbar the user cannot
            // leave by back.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Swallow back presses while the toolbar is hidden
            }
        }
        // Dismiss and successful validation both post the same result when the flow came from card
        // activation, then move to their own destination.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer{
            val activationFinishedDestination = ActivationDestinations.toActivationFinished()
            if(argsLazy.isFromCardActivation) {
                setFragmentResult(RESULT_KEY_ACTIVATION_CARD_ONLINE_ACTIVATION_FINISHED, Bundle())
            }
            findNavController().moveFocusInDirection(activationFinishedDestination)
        })
        // The only place in this fragment that starts activation, so nothing is sent to the
        // backend until the view model emits a retry.
        viewModel.retryEvent.observe(viewLifecycleOwner, Observer{
            startActivation()
        })
        viewModel.validationResult.observe(viewLifecycleOwner, Observer{
            val canCompleteRegistration = it
            // The comparison with true is needed because the value is a nullable Boolean; both
            // false and null show the error toast and log the raw value.
            if (canCompleteRegistration == true) {
                val validationFinishedDestination = ActivationDestinations.toValidationFinished()
                if(argsLazy.isFromCardActivation) {
                    setFragmentResult(RESULT_KEY_ACTIVATION_CARD_ONLINE_ACTIVATION_FINISHED, Bundle())
                }
                findNavController().moveFocusInDirection(validationFinishedDestination)
            } else {
                showErrorToast(requireContext())
                PaymentCrypto.logEvent("resultCompleteRegistration = $it")
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before any observer reads profileResult.value. If the profile has not
        // arrived yet, those reads give null and the activation or validation call is skipped with
        // only a log entry.
        viewModel.loadProfile()
        viewModel.activationResult.observe(viewLifecycleOwner, Observer{
            lifecycleScope.launch{
                // A null token ends the coroutine without any toast or log.
                val registrationTokenInput = it ?: return@launch
                // register suspends inside lifecycleScope, so the outcome is handled in this
                // coroutine once the Adyen flow returns.
                when (val result = adyenAuthentication.register(registrationTokenInput)) {
                    is AuthenticationResult.AuthenticationError -> {
                        showErrorToast(requireContext())
                        PaymentCrypto.logError(result.authenticatorErrorResponse.errorMessage.orEmpty(), result.authenticatorErrorResponse.errorCode.name)
                    }
                    is AuthenticationResult.AuthenticationSuccessful -> {
                        // Must be handled, but nothing to do here
                    }
                    is AuthenticationResult.Canceled -> {
                        showErrorToast(requireContext())
                        PaymentCrypto.logEvent("AuthenticationResult.Canceled")
                    }
                    is AuthenticationResult.Error -> {
                        showErrorToast(requireContext())
                        PaymentCrypto.logEvent(result.errorMessage)
                    }
                    is AuthenticationResult.RegistrationSuccessful -> {
                        val profileResponse = viewModel.profileResult.value
                        val employeeId = profileResponse?.currentCompany?.employeeId
                        val cardSettingsId = profileResponse?.currentCompany?.employee?.card?.id
                        val sdkOutput = result.sdkOutput
                        // When the helper returns null instead of running the block, the run
                        // branch logs and shows the backend error toast.
                        NotNullBlocks.ifAllNotNull(employeeId, cardSettingsId, sdkOutput){ employeeId: String, cardSettingsId: String, sdkOutput: String ->
                            viewModel.validateSca(employeeId, cardSettingsId, sdkOutput)
                        } ?: run{
                            PaymentCrypto.logEvent("OnlinePayment/null")
                            showErrorToast(requireContext())
                        }
                    }
                }
            }
        })
    }

    /**
     * A short toast with the generic error text, used only when Adyen reports that authentication
     * is unavailable.
     */
    private fun showDefaultError() {
        Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * A long toast with the backend error text, used for every registration and validation
     * failure.
     */
    private fun showErrorToast(context: Context) {
        Toast.makeText(context, R.string.common_daldevel_backend_error, Toast.LENGTH_LONG).show()
    }

    private fun startActivation() {
        val me = viewModel.profileResult.value
        // With no SDK output in the arguments, the output must come from a fresh Adyen
        // availability check. Otherwise the supplied output is reused directly, without a
        // coroutine.
        if(argsLazy.scaSdkOutput == null) {
            lifecycleScope.launch {
                when (val availabilityResult = adyenAuthentication.checkAvailability()) {
                    is AvailabilityResult.Available -> {
                        val employeeId = me?.currentCompany?.employeeId
                        val cardSettingsId = me?.currentCompany?.employee?.card?.id
                        val sdkOutput = availabilityResult.sdkOutput
                        NotNullBlocks.ifAllNotNull(
                            employeeId,
                            cardSettingsId,
                            sdkOutput,
                            PaymentCrypto.getAndroidId(requireContext())
                        ) { employeeId: String, cardSettingsId: String, sdkOutput: String, deviceId: String ->
                            viewModel.activateCard(employeeId, cardSettingsId, sdkOutput, deviceId)
                        } ?: run {
                            // When any of the four values is missing here, the failure is only
                            // logged and no toast is shown, unlike the Unavailable case.
                            PaymentCrypto.logEvent("OnlinePayment/DeviceRegistration/Available/null")
                        }
                    }
                    is AvailabilityResult.Unavailable -> {
                        showDefaultError()
                        PaymentCrypto.logEvent("OnlinePayment/DeviceRegistration/Unavailable")
                    }
                }
            }
        } else {
            // These ids come from the same profile snapshot that the availability path reads.
            val employeeId = me?.currentCompany?.employeeId
            val cardSettingsId = me?.currentCompany?.employee?.card?.id
            NotNullBlocks.ifAllNotNull(
                employeeId,
                cardSettingsId,
                argsLazy.scaSdkOutput,
                PaymentCrypto.getAndroidId(requireContext())
            ) { employeeId: String, cardSettingsId: String, sdkOutput: String, deviceId: String ->
                viewModel.activateCard(employeeId, cardSettingsId, sdkOutput, deviceId)
            } ?: run {
                PaymentCrypto.logEvent("OnlinePayment/DeviceRegistration/null")
            }
        }
    }
}
