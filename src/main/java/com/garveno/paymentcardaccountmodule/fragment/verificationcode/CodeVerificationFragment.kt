package com.garveno.paymentcardaccountmodule.fragment.verificationcode

import app.condition.CodeVerificationFragmentArgs
import app.loading.ui.NavigationFragment
import app.ui2.CommonStrings
import common.navigateSafely as safeNavigate
import app.databinding.FragmentVerificationCodeBinding
import dialogs.DialogFactory
import ephemeralkey.EphemeralKeyProvider
import notifications.NotificationPresenter
import com.stripe.android.IssuingCardPinService as StripeConfirmation
import app.resources.StringResIds
import app.resources.ViewIds
import screens.CodeVerificationScreen
import app.feature.checks.DateFormatter
import app.feature.checks.StripePaymentLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.StripeCard
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import com.garveno.yoopiescustomview.inputcoder.InputCoderView
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

/**
 * Screen that takes the one-time code, confirms it for the card through StripePaymentLauncher, and
 * runs the countdown before a code can be resent.
 */
class CodeVerificationFragment : NavigationFragment() {

    override val viewModel: VerificationCodeViewModel by viewModels()
    override val screen = CodeVerificationScreen()

    private val navArgs by navArgs<CodeVerificationFragmentArgs>()
    private lateinit var binding: FragmentVerificationCodeBinding
    private var countDownTimer: CountDownTimer? = null

    /**
     * called when the app comes back to the foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onAppForegrounded() {
        // A zero expiryMillis is treated as never having gone to the background, so the first
        // start leaves the countdown from onCreate alone.
        if (viewModel.expiryMillis != 0L) {
            // only when we went to the background before
            val now = System.currentTimeMillis()
            // delta is the time spent in the background. With resendDelayMillis at 90000 and 30000
            // ms away, the countdown restarts at 60000; at 90000 ms away or more it restarts at 0.
            val delta = now - viewModel.expiryMillis
            if (delta < viewModel.resendDelayMillis && viewModel.resendDelayMillis > 0) {
                // not yet expired
                if (viewModel.resendDelayMillis - delta > 0) {
                    startCountdown(viewModel.resendDelayMillis - delta)
                } else {
                    startCountdown(0)
                }
            } else {
                // expired while in the background
                startCountdown(0)
            }
        }
    }

    /**
     * called when the app goes to the background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onAppBackgrounded() {
        // remember when we went to the background so we can check in onAppForegrounded
        viewModel.expiryMillis = System.currentTimeMillis()

        // cancel our timer
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from viewModels(), so it outlives a recreated fragment, and the
        // countdown resumes from its stored resendDelayMillis.
        startCountdown(viewModel.resendDelayMillis)
    }

    /**
     * called when the fragment's view is being created
     * this is where we do our binding of view elements to view model items
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner stops layout LiveData updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // connect the view model
        binding.viewModel = viewModel

        // handle setting the token
        viewModel.onTokenReceived(navArgs.ephemeralToken)

        // set up our many observers

        // code was sent again
        viewModel.navigateNextEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this@CodeVerificationFragment,
                getString(StringResIds.CODE_SENT),
                CustomNotificationView.NotificationType.SUCCESS
            )
            // reset our countdown timer
            startCountdown(90000)
        }

        // ephemeral key result
        viewModel.ephemeralKeyResult.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this@CodeVerificationFragment,
                it ?: getString(CommonStrings.GENERIC_ERROR),
                CustomNotificationView.NotificationType.ERROR
            )
        }

        // timer ticked
        viewModel.timerSeconds.observe(viewLifecycleOwner) {
            // resendDelayMillis is overwritten with every value this observer receives, so a later
            // restart resumes from the last remaining time rather than the full delay. The !!
            // throws on a null value.
            viewModel.resendDelayMillis = it!!
            viewModel.busy = false

            // set the label to update with time to send
            val label = this@CodeVerificationFragment.getString(StringResIds.RESEND_IN)
            // The value is in milliseconds. Dividing by 1000 gives whole seconds, so 61500 becomes
            // 61.
            val formattedTime = DateFormatter.formatDuration((it / 1000).toInt())
            val formatted = "$formattedTime $label"
            binding.countdownText.text = formatted
        }

        // countdown finished
        viewModel.restartEvent.observe(viewLifecycleOwner) {
            // busy is true once the countdown has finished and false while it is still ticking.
            viewModel.busy = true

            // restore our label text
            val label = this@CodeVerificationFragment.getString(StringResIds.RESEND_LABEL)
            binding.countdownText.text = label
        }

        viewModel.resendEnabled.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this@CodeVerificationFragment,
                getString(StringResIds.RESEND_ERROR),
                CustomNotificationView.NotificationType.ERROR
            )
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this@CodeVerificationFragment,
                getString(StringResIds.FINISH_ERROR),
                CustomNotificationView.NotificationType.ERROR
            )

            // A finish failure returns the input to its normal state so the code can be entered
            // again.
            binding.codeInput.status = InputCoderView.Status.NORMAL
            binding.resendButton.setLoading(false)
        }

        // verify the code only when specified
        viewModel.verifyCodeResult.observe(viewLifecycleOwner) {
            // our own verification is now complete and passed
            // so submit it
            viewModel.submitCode(it!!)
        }

        viewModel.backEvent.observe(viewLifecycleOwner) {
            // The input shows success and the button stops loading when the view model signals
            // going back.
            binding.codeInput.status = InputCoderView.Status.SUCCESS
            binding.resendButton.setLoading(false)
        }

        // reload the verification for the current user
        viewModel.sendCodeEvent.observe(viewLifecycleOwner) {
            // With no current user loaded, updateFromMe finds no ids and requests nothing.
            updateFromMe(viewModel.currentUser.value)
        }

        // the code was rejected
        viewModel.resendTimer.observe(viewLifecycleOwner) {
            NotificationPresenter.show(
                this@CodeVerificationFragment,
                getString(StringResIds.INVALID_CODE),
                CustomNotificationView.NotificationType.ERROR
            )
            // A rejected code marks the input failed and ends the loading state.
            binding.codeInput.status = InputCoderView.Status.FAILED
            binding.resendButton.setLoading(false)
        }

        viewModel.submitCodeEvent.observe(viewLifecycleOwner) {
            // set our button status to loading
            binding.codeInput.status = InputCoderView.Status.PROGRESS
            binding.resendButton.setLoading(true)
        }

        // setup the code input
        binding.codeInput.setup(6, object : InputCoderView.InputListener {
            override fun onCodeComplete(code: String) {
                // correct length so verify code now
                viewModel.verifyCode(code)
            }

            override fun onCodeChanged(code: String) {
                binding.codeInput.code = code
            }
        })

        // the entered code is ready to be confirmed with the card
        viewModel.codeInput.observe(viewLifecycleOwner) {

            // A card id from the nav args wins. Without one, the employee's default card is used,
            // the same rule as in updateFromMe.
            var cardId = this@CodeVerificationFragment.navArgs.cardId

            if (cardId == null) {

                // use the currently set default card for the employee from the stripe platform
                cardId = viewModel.currentUser.value?.currentCompany?.employee?.card?.id
            }

            // signal busy
            viewModel.setLoading(true)

            // only proceed if we have enough components
            NotNullBlocks.ifAllNotNull(
                (viewModel.currentUser.value?.currentCompany?.employee?.id),
                (viewModel.currentUser.value?.currentCompany?.employee?.cards?.find { v -> v?.id == cardId} as? StripeCard)?.stripeId,
                (cardId),
                (viewModel.verificationData.value?.verificationId)
            ) { employeeId, stripeId, stripeCardId, verificationId ->

                val ephemeralKeyProvider = EphemeralKeyProvider(employeeId, stripeCardId, viewModel.tokenLive.value ?: "")

                val stripeEventData = VerificationCodeViewModel.StripeEventData(
                    ephemeralKeyProvider,
                    stripeId,
                    verificationId,
                    it ?: ""
                )

                submitCardData(stripeEventData)

            } ?: run {

                // need to unlock requests
                viewModel.requestMutex.unlock()

                // signal not busy any more
                viewModel.setLoading(false)

                // something went wrong, tell them to try again
                viewModel.retry()
            }
        }
        // Despite its name, this button verifies the entered code. A missing code marks the input
        // failed instead.
        binding.resendButton.setCustomOnClick {
            // make sure the code entry control is filled
            val code = binding.codeInput.code

            if (code != null) {
                viewModel.verifyCode(code)
            } else {
                binding.codeInput.status = InputCoderView.Status.FAILED
                NotificationPresenter.show(this@CodeVerificationFragment,
                    getString(StringResIds.INVALID_CODE), CustomNotificationView.NotificationType.ERROR)
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set up our toolbar with our nav link
        val navController = findNavController()
        val toolbar = binding.toolbar
        // When the nav controller cannot navigate up, the listener returns false and nothing else
        // happens.
        val conf = AppBarConfiguration(
            navController.graph,
            drawerLayout = null,
            fallbackOnNavigateUpListener = { false }
        )
        toolbar.setupWithNavController(navController, conf)

        // load the current user
        viewModel.loadCurrentUser {

            updateFromMe(it)
        }

        // shortcut to exit
        this.binding.toolbar.apply {
            setOnMenuItemClickListener {
                onMenuItemSelected(it)
            }
        }
    }

    private fun startCountdown(ms: Long) {
        // Only the newest timer is kept in countDownTimer; any previous one is cancelled here, and
        // the current one is cancelled in onAppBackgrounded and onDestroy.
        countDownTimer?.cancel()
        countDownTimer = ResendCountdownTimer(ms).start()
    }

    private fun updateFromMe(result: Me?) {

        // Here the employee id comes from currentCompany.employeeId, while the submit path reads
        // currentCompany.employee.id.
        val employeeId = result?.currentCompany?.employeeId

        // for nav args, we can optionally receive the card id
        var cardId = this@CodeVerificationFragment.navArgs.cardId

        if (cardId == null) {

            // just use the currently set default card for the employee from the stripe platform
            cardId = result?.currentCompany?.employee?.card?.id
        }

        // Without both an employee id and a card id, no one-time code is requested and nothing is
        // shown.
        NotNullBlocks.ifAllNotNull(
            employeeId,
            cardId
        ) {
            safeEmployeeId, safeCardId ->

            // we need to request a one time code first
            viewModel.loadStripeVerification(safeEmployeeId, safeCardId)
        }
    }

    /**
     * function which performs the submitting of the card data.
     */
    private fun submitCardData(stripeEventData: VerificationCodeViewModel.StripeEventData) {
        StripePaymentLauncher.confirmCardVerification(
            requireContext(),
            stripeEventData.stripeId,
            stripeEventData.verificationId,
            stripeEventData.oneTimeCode,
            stripeEventData.ephemeralKeyProvider,
            object: StripeConfirmation.IssuingCardPinRetrievalListener {
                override fun onIssuingCardPinRetrieved(pin: String) {
                    // it worked! tell the user
                    viewModel.setLoading(false)
                    binding.resendButton.setLoading(false)

                    viewModel.goBack()

                    // wait a moment before moving on
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The mutex stays held through the one-second delay and is released just
                        // before navigating on with the pin.
                        viewModel.requestMutex.unlock()

                        val action = VerificationActions.submitDirections(pin)
                        if (isAdded) findNavController().safeNavigate(action)
                    }, 1000)
                }
                override fun onError(errorCode: StripeConfirmation.CardPinActionError, message: String?, e: Throwable?) {
                    viewModel.requestMutex.unlock()

                    // it didn't work, tell the user
                    viewModel.setLoading(false)
                    binding.resendButton.setLoading(false)
                    binding.codeInput.status = InputCoderView.Status.FAILED

                    // give a good error message based on the results
                    NotificationPresenter.show(
                        this@CodeVerificationFragment, getString(
                            when(errorCode) {
                                // Only incorrect and expired codes get their own message, since
                                // the user can act on those by retyping or resending.
                                StripeConfirmation.CardPinActionError.ONE_TIME_CODE_INCORRECT -> {
                                    StringResIds.CODE_INCORRECT
                                }
                                StripeConfirmation.CardPinActionError.ONE_TIME_CODE_EXPIRED -> {
                                    StringResIds.CODE_EXPIRED
                                }
                                // for the remaining errors, we just show a generic server error as we
                                // can't do anything
                                StripeConfirmation.CardPinActionError.ONE_TIME_CODE_TOO_MANY_ATTEMPTS,
                                StripeConfirmation.CardPinActionError.ONE_TIME_CODE_ALREADY_REDEEMED,
                                StripeConfirmation.CardPinActionError.UNKNOWN_ERROR,
                                StripeConfirmation.CardPinActionError.EPHEMERAL_KEY_ERROR,
                                -> StringResIds.SERVER_ERROR
                            }
                        ), CustomNotificationView.NotificationType.ERROR
                    )
                }
            }
        )
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.EXIT_ITEM -> {
                // The dialog is skipped when the fragment has no context. The item still counts as
                // handled.
                context?.let { showExitDialog(it) }
                true
            }
            else -> false
        }
    }

    /**
     * currently just brings up our exit dialog for this section
     */
    private fun showExitDialog(context: Context) {
        DialogFactory.builder(context)
            .setTitle(StringResIds.DIALOG_TITLE)
            .setMessage(StringResIds.DIALOG_MESSAGE)
            .setPositiveButton(CommonStrings.STAY) { d, _ -> dismissDialog(d) }
            .setNegativeButton(CommonStrings.EXIT) { d, _ -> onExitConfirmed(d) }
            .create()
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onExitConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        val action = VerificationActions.exitDirections()
        findNavController().safeNavigate(action)
    }

    /**
     * inner class which acts as a timer for resending our code
     * @param ms: is the number of milliseconds remaining ( can only resend once these are 0 )
     */
    internal inner class ResendCountdownTimer(ms: Long) :
        CountDownTimer(ms, 1000) {

        override fun onTick(msUntilFinished: Long) {
            if (msUntilFinished > 0) {
                viewModel.tick(msUntilFinished)
            } else {
                // time == 0 -> finished!
                onFinish()
            }
        }

        override fun onFinish() {
            viewModel.restart()
        }
    }

    companion object
}
