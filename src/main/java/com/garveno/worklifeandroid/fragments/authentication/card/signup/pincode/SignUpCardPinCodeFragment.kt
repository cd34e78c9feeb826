/*
 * Drives a six-digit verification-code screen. It starts the view model from the navigation
 * arguments, then turns the view model's events into navigation, notifications, input-coder status
 * and resend-button text. Typing feeds the completed code to the view model, and each `codeState`
 * change submits it. After a code is sent, a 90-second countdown reports each tick to the view
 * model. `resendInterval` and `resendTimestamp` on the view model carry the remaining time across
 * the app going to background and coming back.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.pincode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding2.AccountVerificationBaseBinding
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import com.garveno.yoopiescustomview.inputcoder.InputCoderView
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import common.navigateSafely
import app.feature.checks.DateFormatter
import notifications.NotificationPresenter
import app.config5.StringRes
import analytics.ScreenView
import screenviews.AccountEditObservable
import app.ui.signup.SignUpCardPinCodeFragmentArgs
import app.ui.signup.SignUpCardPinCodeViewModel

/**
 * `LifecycleObserver` lets the annotated methods below receive lifecycle events of the whole app
 * process, not of this fragment.
 */
class SignUpCardPinCodeFragment : NavigationFragment(), LifecycleObserver {

    private val navArgs: SignUpCardPinCodeFragmentArgs by navArgs()

    override val screen: ScreenView = AccountEditObservable()

    override val viewModel: SignUpCardPinCodeViewModel by viewModels()
    private lateinit var binding: AccountVerificationBaseBinding
    /**
     * Holds the running countdown so a new start or `onDestroy` can cancel it. It is null until
     * the first countdown starts.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and removed in `onDestroy`, so the process
        // lifecycle stops calling into this fragment once it is destroyed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountVerificationBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // `onCreateView` runs again when the view is recreated, for example on return from the
        // back stack, so `start` is called each time with the same arguments.
        viewModel.start(navArgs.tokenAndEmployee, navArgs.phone)

        viewModel.mustChangePasswordEvent.observe(viewLifecycleOwner, Observer {
            navigateSafely(
                findNavController(),
                PincodeFragmentDirections.actionStartDefinePassword(it)
            )
        })

        viewModel.congratulationsEvent.observe(viewLifecycleOwner, Observer {
            navigateSafely(
                findNavController(),
                PincodeFragmentDirections.actionStartCongratulation(it)
            )
        })

        viewModel.timerEvent.observe(viewLifecycleOwner, Observer {
            // `!!` throws on a null value. The stored remainder is what `onAppForegrounded`
            // resumes from. For example, 65,400 ms left becomes 65 seconds for `formatDuration`,
            // because integer division drops the fraction.
            viewModel.resendInterval = it!!
            viewModel.setLoaderVisible(false)
            binding.primaryButton.text = "${DateFormatter.formatDuration((it / 1000).toInt())} ${getString(
                StringRes.resendCountdownSuffix)}"
        })

        viewModel.resendEvent.observe(viewLifecycleOwner, Observer {
            // Shows the loader and restores the resend label in place of the countdown text.
            viewModel.setLoaderVisible(true)
            binding.primaryButton.text = getString(StringRes.resendCode)

        })

        viewModel.progressEvent.observe(viewLifecycleOwner, Observer {
            NotificationPresenter.showNotification(this, getString(StringRes.codeSentSuccess), CustomNotificationView.NotificationType.SUCCESS)
            // 90,000 ms is 90 seconds. The countdown starts only after the send succeeds.
            startCountdown(90000)
        })

        viewModel.sendErrorEvent.observe(viewLifecycleOwner, Observer {
            // A null message falls back to the generic error text.
            NotificationPresenter.showNotification(
                this,
                it ?: getString(CommonStrings.genericError),
                CustomNotificationView.NotificationType.ERROR
            )
        })

        viewModel.wrongCodeEvent.observe(viewLifecycleOwner, Observer {
            NotificationPresenter.showNotification(this, getString(StringRes.wrongCodeError), CustomNotificationView.NotificationType.ERROR)
            binding.inputCoder.setStatus(InputCoderView.Status.FAILED)
        })

        viewModel.codeState.observe(viewLifecycleOwner, Observer {
            // Submission is triggered by the view model's state changing, not directly by the
            // input listener. Every emitted value causes a submit.
            viewModel.submitCode()
        })

        viewModel.validationError.observe(viewLifecycleOwner, Observer {
            binding.inputCoder.setStatus(InputCoderView.Status.FAILED)
        })

        viewModel.verificationFailedEvent.observe(viewLifecycleOwner, Observer {
            NotificationPresenter.showNotification(this, getString(StringRes.verificationFailedError), CustomNotificationView.NotificationType.ERROR)
            binding.inputCoder.setStatus(InputCoderView.Status.FAILED)
        })

        viewModel.codeSentEvent.observe(viewLifecycleOwner, Observer {
            binding.inputCoder.setStatus(InputCoderView.Status.PROGRESS)
        })

        viewModel.navigateBackEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        // Six digits. A completed code goes to the view model, and each partial change is written
        // back into the view so it shows what was typed.
        binding.inputCoder.setup(
            6,
            object : InputCoderView.InputListener {
                override fun onCodeComplete(code: String) {
                    viewModel.onCodeChanged(code)
                }

                override fun onCodeChanged(code: String) {
                    binding.inputCoder.setCode(code)
                }
            })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from calling the view model after the fragment is destroyed.
        countdownTimer?.cancel()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val toolbar: Toolbar = binding.toolbar
        val topLevel = navController.graph
        // The graph's start destination counts as top level, and there is no drawer. The fallback
        // returns false, so up-navigation is left to the nav controller alone.
        toolbar.setupWithNavController(navController, AppBarConfiguration.Builder(topLevel).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
        binding.toolbar.setNavigationIcon(DrawableIds.toolbarNavigationIcon)
        binding.inputCoder.showKeyboard(requireContext())
        // Must follow showKeyboard so that focus goes to an initialised input.
        binding.inputCoder.requestInputFocus(requireContext())

    }

    private fun startCountdown(millisInFuture: Long) {
        // Cancelling first keeps two timers from ticking into the same view model.
        countdownTimer?.cancel()
        // A new countdown has not been backgrounded yet (see onAppForegrounded).
        viewModel.resendTimestamp = 0
        countdownTimer = CountdownTimer(millisInFuture).start()
    }

    /**
     * Ticks once per second with the remaining milliseconds. Finishing, or a non-positive
     * remainder, navigates back.
     */
    inner class CountdownTimer(millisInFuture: Long): CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            viewModel.navigateBack()
        }

        override fun onTick(millisUntilFinished: Long) {
            when {
                millisUntilFinished > 0 -> viewModel.updateTimer(millisUntilFinished)
                else -> onFinish()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Records wall-clock time and stops ticking, so time spent in background is measured on
        // return instead of counted by ticks.
        viewModel.resendTimestamp = System.currentTimeMillis()
        countdownTimer?.cancel()
    }

    // Resumes the resend countdown with the time still left after coming back from background
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Acts only when a countdown was backgrounded (the timestamp is non-zero; `startCountdown`
        // resets it) and a remainder is known. For example, with 60,000 ms left and 20,000 ms in
        // background, the countdown restarts at 40,000. If 70,000 ms passed, it restarts at 0, and
        // a `CountDownTimer` with no time left finishes at once and navigates back.
        if (viewModel.resendTimestamp != 0L && viewModel.resendInterval > 0) {
            val timePassed = System.currentTimeMillis() - viewModel.resendTimestamp
            if (timePassed < viewModel.resendInterval && viewModel.resendInterval > 0) {
                if(viewModel.resendInterval - timePassed > 0) {
                    startCountdown(viewModel.resendInterval - timePassed)
                } else {
                    startCountdown(0L)
                }
            }  else {
                startCountdown(0L)
            }
        }
    }

    companion object
}
