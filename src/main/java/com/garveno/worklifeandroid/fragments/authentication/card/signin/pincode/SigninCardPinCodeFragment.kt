/*
 * Collects a six-digit PIN, submits it through LoginPinCodeViewModel, and reacts to the view
 * model's events with notifications, input and button state changes, activity launches or
 * navigation. A resend countdown runs on a CountDownTimer started in onCreate. Its ticks go into
 * the view model's countdown, whose observer stores the remaining time as the resend timeout and
 * writes it into the confirm button. The fragment also watches the process lifecycle. When the app
 * goes to the background it records the time and cancels the timer, and on return it restarts the
 * countdown from what is left.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signin.pincode

import analytics.Screen
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding2.CardActionBaseBinding
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import com.garveno.yoopiescustomview.inputcoder.InputCoderView
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import common.navigateSafely
import login.LoginPinCodeViewModel
import login.SigninCardPinCodeFragmentArgs
import notifications.NotificationPresenter
import screens.SigninCardPinCodeScreen
import app.format.showSnackbarRes
import app.config5.StringRes
import app.feature.checks.DateFormatter

/**
 * Registered with ProcessLifecycleOwner rather than its own lifecycle, so the ON_START and ON_STOP
 * handlers below fire when the whole app enters or leaves the foreground, not when this fragment
 * does.
 */
class SigninCardPinCodeFragment : NavigationFragment(), LifecycleObserver {

    override val viewModel: LoginPinCodeViewModel by viewModels()
    override val screen: Screen = SigninCardPinCodeScreen()
    private val navArgs: SigninCardPinCodeFragmentArgs by navArgs()
    private lateinit var binding: CardActionBaseBinding
    /**
     * At most one timer runs at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Does nothing when the fragment is detached and context is null. NEW_TASK with CLEAR_TASK
     * empties the back stack, so Back cannot return to this sign-in screen.
     */
    private fun openDebtActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        context?.let {
            val intent = DebtActivity.createIntent(it, withPaymentCardTab, userCard)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun openMainActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        context?.let {
            val intent = MainActivity.createIntent(it, withPaymentCardTab, userCard)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Passing zero for both animations suppresses the transition.
            activity?.overridePendingTransition(0, 0)
        }
    }

    /**
     * Overwrites the last resend time with the moment of backgrounding. This works with the
     * countdown observer, which keeps the resend timeout equal to the remaining milliseconds, so
     * onAppForegrounded can subtract the time spent away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        viewModel.setLastResendTime(System.currentTimeMillis())
        resendTimer?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Zero means no backgrounding has been recorded, so the timer is left as it is.
        if (viewModel.getLastResendTime() != 0L) {
            val elapsedSinceResend = System.currentTimeMillis() - viewModel.getLastResendTime()
            // Example: 60000 ms were left at ON_STOP and the app returns 20000 ms later, so the
            // countdown resumes at 40000. After 70000 ms the countdown restarts at 0, which
            // finishes at once and emits the resend event.
            if (elapsedSinceResend < viewModel.getResendTimeout() && viewModel.getResendTimeout() > 0L) {
                val timeRemaining = viewModel.getResendTimeout() - elapsedSinceResend
                if (timeRemaining > 0L) {
                    startCountDown(viewModel.getResendTimeout() - elapsedSinceResend)
                } else {
                    startCountDown(0)
                }
            } else {
                startCountDown(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from whatever resend timeout the view model holds when the fragment is created.
        startCountDown(viewModel.getResendTimeout())
        // Added here and removed in onDestroy, so the process observer lives as long as the
        // fragment, which is longer than its view.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Ticks every 1000 ms and pushes the remaining milliseconds into the view model. When time
     * runs out it emits the resend event, which switches the button to the resend label.
     */
    private fun startCountDown(timeRemaining: Long) {
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(timeRemaining, 1000) {
            override fun onFinish() {
                viewModel.emitResendCode()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 0) {
                    viewModel.setCountdown(millisUntilFinished)
                } else {
                    onFinish()
                }
            }
        }.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardActionBaseBinding.inflate(inflater, container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Stores the token, phone and email from the navigation arguments before any observer can
        // trigger a submission.
        viewModel.storeCredentials(navArgs.token, navArgs.phone, navArgs.email)
        viewModel.smsSentEvent.observe(viewLifecycleOwner, {
            NotificationPresenter.show(this, getString(StringRes.smsSentMessage), CustomNotificationView.NotificationType.SUCCESS)
            // A successful resend restarts the wait at 90000 ms, which is a minute and a half.
            startCountDown(90000)
        })
        viewModel.smsError.observe(viewLifecycleOwner, { errorMessage ->
            NotificationPresenter.show(this, errorMessage ?: getString(CommonStrings.genericError), CustomNotificationView.NotificationType.ERROR)
        })
        // Example: 45000 ms left gives a resend timeout of 45000 and a button text of
        // formatDuration(45) followed by the label. Saving the value here is what lets
        // onAppForegrounded resume the countdown.
        viewModel.countdown.observe(viewLifecycleOwner, { countdown ->
            viewModel.setResendTimeout(countdown)
            viewModel.setInProgress(false)
            val label = getString(StringRes.resendCountdownText)
            binding.confirmButton.text = DateFormatter.formatDuration((countdown / 1000).toInt()) + " " + label
        })
        viewModel.resendCodeEvent.observe(viewLifecycleOwner, {
            viewModel.setInProgress(true)
            binding.confirmButton.text = getString(StringRes.resendLabel)
        })
        viewModel.tooManyRequestsEvent.observe(viewLifecycleOwner, {
            NotificationPresenter.show(this, getString(StringRes.tooManyRequestsMessage), CustomNotificationView.NotificationType.ERROR)
        })

        // Resets the input to NORMAL so the user can try again after the rate-limit message.
        viewModel.pinTooManyRequests.observe(viewLifecycleOwner, {
            NotificationPresenter.show(this, getString(StringRes.pinTooManyRequestsMessage), CustomNotificationView.NotificationType.ERROR)
            binding.inputCoder.setStatus(InputCoderView.Status.NORMAL)
            binding.animatedButton.setLoading(false)
        })

        viewModel.mfaEvent.observe(viewLifecycleOwner, {
            showSnackbarRes(StringRes.mfaErrorMessage)
            binding.animatedButton.setLoading(false)
        })

        viewModel.authSuccessEvent.observe(viewLifecycleOwner, { showSnackbarRes(StringRes.authSuccessMessage)
            binding.animatedButton.setLoading(false)
        })

        viewModel.pinVerifiedEvent.observe(viewLifecycleOwner, {
            showSnackbarRes(StringRes.pinVerifiedMessage)
            binding.animatedButton.setLoading(false)
        })

        viewModel.debtRedirect.observe(viewLifecycleOwner, { userCard ->
            openDebtActivity(true, userCard)
        })

        viewModel.mainRedirect.observe(viewLifecycleOwner, {
            // The first element of the pair is the card. A non-null card opens the payment card
            // tab.
            openMainActivity(it.first != null, it.first)
        })

        viewModel.mfaRedirect.observe(viewLifecycleOwner, { card ->
            val action = PinCodeActions.create(card.first, card.second)
            navigateSafely(findNavController(), action)
        })

        // setPinCode is called from onCodeComplete, so typing the sixth digit submits the code
        // without a button press.
        viewModel.pinCode.observe(viewLifecycleOwner, {
            viewModel.submitPinCode(it)
        })

        // This is the button path. It submits the code currently in the input. If the input has no
        // code, it marks the field FAILED and shows the invalid-code message.
        viewModel.pinCodeNavigation.observe(viewLifecycleOwner, {
            binding.inputCoder.code?.let {
                viewModel.submitPinCode(it)
            } ?: run {
                binding.inputCoder.setStatus(InputCoderView.Status.FAILED)
                NotificationPresenter.show(this, getString(StringRes.invalidCodeMessage), CustomNotificationView.NotificationType.ERROR)
            }
        })

        viewModel.authLoading.observe(viewLifecycleOwner, {
            binding.inputCoder.setStatus(InputCoderView.Status.SUCCESS)
            binding.animatedButton.setLoading(false)
        })

        // A rejected code marks the input FAILED and stops the button's loading state.
        viewModel.errorState.observe(viewLifecycleOwner, {
            NotificationPresenter.show(this, getString(StringRes.invalidCodeMessage), CustomNotificationView.NotificationType.ERROR)
            binding.inputCoder.setStatus(InputCoderView.Status.FAILED)
            binding.animatedButton.setLoading(false)
        })

        // While the PIN check runs, the input shows PROGRESS and the button shows loading.
        viewModel.pinLoading.observe(viewLifecycleOwner, {
            binding.inputCoder.setStatus(InputCoderView.Status.PROGRESS)
            binding.animatedButton.setLoading(true)
        })

        // The input is limited to six digits, and completing them feeds the pinCode observer
        // above.
        binding.inputCoder.setup(6, object : InputCoderView.InputListener {
            override fun onCodeComplete(code: String) {
                viewModel.setPinCode(code)
            }

            override fun onCodeChanged(text: String) {
                // Each text change is written back into the input view.
                binding.inputCoder.setCode(text)
            }
        })

        binding.animatedButton.setCustomOnClick { viewModel.emitPinCodeNavigation() }
        return binding.root
    }

    /**
     * Cancelling here stops a pending timer from emitting resend events after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        // The graph's start destination is treated as top level. The fallback returns false when
        // no navigate-up is possible.
        binding.toolbar.setupWithNavController(
                navController,
                AppBarConfiguration(navController.graph, null) { false })

        binding.toolbar.setNavigationIcon(DrawableIds.backIcon)
        // Opens the keyboard and focuses the PIN field so the user can type immediately.
        binding.inputCoder.showKeyboard(requireContext())
        binding.inputCoder.requestInputFocus(requireContext())
    }
}
