/*
 * Shows one card challenge and lets the user act on it through the Adyen authentication SDK. In
 * onViewCreated it loads the challenge by the id from the navigation arguments, but only when the
 * logged-in user's card is ACTIVE. View model LiveData events drive the flow: the primary and
 * secondary events check for a credential and authenticate the challenge's sdkInput, then hand the
 * SDK output back to resolve3dsChallenge. Closing, pressing back and either resolve event all go
 * through finishWithResult. adyenAuthentication is built in onCreate, so it exists before any
 * observer registered in onViewCreated can use it.
 */
package com.garveno.worklifeandroid.fragments.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.ChallengeBaseBinding
import app.challenge.Challenge3dsViewModel
import app.challenge.ChallengeFragmentArgs
import app.config5.StringRes
import app.loading.ui.NavigationFragment
import app.logging.AppLogger
import screens.ChallengeScreen
import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AuthenticationResult
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.corelibrary.tools.NotNullBlocks
import tracking.ErrorTracker
import kotlinx.coroutines.launch
import analytics.ScreenView

/**
 * Fragment allowing user to act on a challenge.
 */
class ChallengeFragment : NavigationFragment() {

    /**
     * Inflated in onCreateView and read only afterwards, in onViewCreated and the observers it
     * registers.
     */
    private lateinit var binding: ChallengeBaseBinding

    override val screen: ScreenView = ChallengeScreen()

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    override val viewModel: Challenge3dsViewModel by viewModels()
    private val challengeArgs: ChallengeFragmentArgs by navArgs()

    /**
     * Created once per fragment instance in onCreate. Both event observers call hasCredential and
     * then authenticate on it.
     */
    private lateinit var adyenAuthentication: AdyenAuthentication

    /**
     * A present challengeId is forwarded to the view model with the refresh flag. A null id logs
     * and pops the back stack without setting any fragment result, unlike finishWithResult.
     */
    private fun loadChallenge(fromSwipeRefresh: Boolean = false) {
        challengeArgs.challengeId?.let {
            viewModel.load3dsChallenge(it, fromSwipeRefresh)
        } ?: run {
            AppLogger.instance.logInfo("challengeId null")
            findNavController().popBackStack()
        }
    }

    /**
     * Posts under the key "multiple_challenge" with has_been_resolved always true, even when
     * reached from the close button or back press. challenge_id may be null.
     */
    private fun finishWithResult() {
        setFragmentResult(
            "multiple_challenge",
            bundleOf(
                "has_been_resolved" to true,
                "challenge_id" to challengeArgs.challengeId
            )
        )
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adyenAuthentication = AdyenAuthentication(this)
        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle. While
        // it is active, back press posts the result instead of running the default back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishWithResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeBaseBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates with the view lifecycle; presenter gives
        // the layout direct access to the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            finishWithResult()
        }

        viewModel.loaderState.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }

        // A close event reloads the challenge with fromSwipeRefresh true rather than leaving the
        // screen.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            loadChallenge(true)
        }

        viewModel.resolveResult.observe(viewLifecycleOwner) {
            finishWithResult()
        }

        viewModel.resolveSecondary.observe(viewLifecycleOwner) {
            finishWithResult()
        }

        // Runs in lifecycleScope, so an authentication still in progress is cancelled when the
        // fragment is destroyed.
        viewModel.primaryEvent.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                val sdkInput =
                    viewModel.challengeResult.value?.sdkInput ?: return@launch
                // Without a matching credential, the only effect is a log line; the user sees
                // nothing.
                if (!adyenAuthentication.hasCredential(sdkInput)) {
                    AppLogger.instance.logInfo("None of the known credentials exist in this device")
                    return@launch
                }
                when (val authenticationResult = adyenAuthentication.authenticate(sdkInput)) {
                    is AuthenticationResult.AuthenticationSuccessful -> {
                        // The output is stored on the view model first, and that stored value is
                        // then read back for the null check. The challenge id comes from
                        // viewModel.challenge, not challengeResult.
                        viewModel.scaOutput = authenticationResult.sdkOutput
                        // Resolves with a third argument of false; the secondary path passes true.
                        // The fallback logs only when ifAllNotNull yields null.
                        NotNullBlocks.ifAllNotNull(
                            viewModel.challenge.value?.id,
                            viewModel.scaOutput
                        ) { challengeId, scaSdkOutput ->
                            viewModel.resolve3dsChallenge(challengeId, scaSdkOutput, false)
                        } ?: run {
                            AppLogger.instance.logInfo("challengeId or/and scaSdkOutput: null")
                            ErrorTracker.logError("Challenge/RequestDecline/null")
                        }
                    }
                    is AuthenticationResult.Canceled -> {
                        AppLogger.instance.logDebug("AuthenticationResult: Canceled")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is AuthenticationResult.Error -> {
                        AppLogger.instance.logInfo("AuthenticationResult: Error ${authenticationResult.errorMessage}")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                        ErrorTracker.logError(authenticationResult.errorMessage)
                    }
                    is AuthenticationResult.AuthenticationError -> {
                        AppLogger.instance.logInfo("AuthenticationResult: AuthenticationError")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is AuthenticationResult.RegistrationSuccessful -> {
                        // On this path a registration result is only logged, with no toast.
                        AppLogger.instance.logInfo("AuthenticationResult: RegistrationSuccessful")
                    }
                }
            }
        }

        // Differs from the primary path on failures: a missing challenge or sdkInput shows a toast
        // and finishes with a result, and a missing credential shows a toast but keeps the screen
        // open.
        viewModel.secondaryEvent.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                val challenge = viewModel.challengeResult.value
                val sdkInput = challenge?.sdkInput
                if (challenge == null || sdkInput == null) {
                    AppLogger.instance.logInfo("sdkInput null")
                    Toast.makeText(
                        requireContext(),
                        StringRes.challengeFailed,
                        Toast.LENGTH_LONG
                    ).show()
                    finishWithResult()
                    return@launch
                }
                if (!adyenAuthentication.hasCredential(sdkInput)) {
                    AppLogger.instance.logInfo("No credentials")
                    Toast.makeText(
                        requireContext(),
                        StringRes.challengeFailed,
                        Toast.LENGTH_LONG
                    ).show()
                    return@launch
                }
                when (val authenticationResult = adyenAuthentication.authenticate(sdkInput)) {
                    is AuthenticationResult.AuthenticationSuccessful -> {
                        // The validated toast appears before the null check below, so it shows
                        // even if resolve3dsChallenge is never called.
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeValidated,
                            Toast.LENGTH_LONG
                        ).show()
                        viewModel.scaOutput = authenticationResult.sdkOutput

                        NotNullBlocks.ifAllNotNull(
                            viewModel.challenge.value?.id,
                            viewModel.scaOutput
                        ) { challengeId, scaSdkOutput ->
                            viewModel.resolve3dsChallenge(challengeId, scaSdkOutput, true)
                        } ?: run {
                            AppLogger.instance.logInfo("challengeId or/and scaSdkOutput: null")
                            ErrorTracker.logError("Challenge/RequestValidate/null")
                        }
                    }
                    is AuthenticationResult.Canceled -> {
                        AppLogger.instance.logDebug("AuthenticationResult: Canceled")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is AuthenticationResult.Error -> {
                        AppLogger.instance.logInfo("AuthenticationResult: Error ${authenticationResult.errorMessage}")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                        ErrorTracker.logError(authenticationResult.errorMessage)
                    }
                    is AuthenticationResult.AuthenticationError -> {
                        // orEmpty turns a null error message into an empty string, so the log
                        // reads "AuthenticationError  - CODE" in that case.
                        AppLogger.instance.logInfo(
                            "AuthenticationResult: AuthenticationError " +
                                    "${authenticationResult.authenticatorErrorResponse.errorMessage.orEmpty()} - " +
                                    authenticationResult.authenticatorErrorResponse.errorCode.name
                        )
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                        // Sent as a tracked event with message and code name, whereas the Error
                        // branch above uses logError.
                        ErrorTracker.logEvent(
                            authenticationResult.authenticatorErrorResponse.errorMessage.orEmpty(),
                            authenticationResult.authenticatorErrorResponse.errorCode.name
                        )
                    }
                    is AuthenticationResult.RegistrationSuccessful -> {
                        // Here, unlike the primary path, a registration result is reported to the
                        // user as a failed challenge.
                        AppLogger.instance.logInfo("AuthenticationResult: RegistrationSuccessful")
                        Toast.makeText(
                            requireContext(),
                            StringRes.challengeFailed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        // A null profile, company, employee or card, or any status other than ACTIVE, skips
        // loading, and the screen stays empty until a close event triggers a reload.
        val meProfile = LoggedUserManager.getMeProfile()
        if (meProfile?.currentCompany?.employee?.card?.status == CardStatus.ACTIVE) {
            loadChallenge()
        }
    }

    companion object
}
