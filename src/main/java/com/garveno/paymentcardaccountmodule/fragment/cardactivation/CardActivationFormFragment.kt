/*
 * Runs a four-box card activation code form: each box holds one digit, focus moves forward as
 * digits are typed and back on delete, and typed digits flow into the form model's segment fields.
 * Submitting goes through formNavigator, which loads the current user, pulls the employee and card
 * ids, and asks CardActivationViewModel to activate the card. The contract's callbacks then show
 * an error state, route to an activated-card screen, or show a snackbar. For Adyen-backed
 * companies, an availability check sets viewModel.cardId, which the already-activated route later
 * reads.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import analytics.ScreenView
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import com.adyen.authentication.AdyenAuthentication
import com.adyen.authentication.AvailabilityResult
import com.google.android.material.textfield.TextInputEditText
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.corelibrary.tools.NotNullBlocks
import app.ui2.DrawableIds
import app.ui2.FocusUtils.moveFocusInDirection
import app.databinding.CardActivationBinding
import analytics.events.ActivationEvent
import kotlinx.coroutines.launch
import adyen2.PaymentCrypto
import app.format.showSnackbar
import app.format.showSnackbarRes
import app.resources.StringResIds
import app.wallet.FeatureFlags2

class CardActivationFormFragment : NavigationFragment() {

    private lateinit var binding: CardActivationBinding

    /**
     * Reaches observable and viewModel lazily inside its callbacks, so it is safe to build at
     * field init but must only be invoked after onCreateView has assigned observable.
     */
    private val formNavigator = object : CardActivationFormViewModel.FormNavigator {
        override fun onCloseRequested() {
            val navDirections = CardActivationActions.actions.cardNotReceived()
            // The result is posted under this key with an empty bundle before the directions are
            // handed on, so any listener registered for the key learns the card was not received.
            setFragmentResult("CARDACTIVATIONFORMFRAGMENT_CARD_NOT_RECEIVED", bundleOf())
            findNavController().moveFocusInDirection(navDirections)
        }

        override fun onSubmit(activationCode: String) {
            // Clears any error left by an earlier wrong attempt before the new request starts.
            observable.updateErrorState(false)
            viewModel.fetchCurrentUser(
                callback = { me ->
                    val employeeId = me.currentCompany?.employeeId
                    val employeeCardId = me.currentCompany?.employee?.card?.id
                    NotNullBlocks.ifAllNotNull(employeeId, employeeCardId) { eId, cardId ->
                        viewModel.activateCard(
                            eId,
                            cardId,
                            activationCode,
                            object : CardActivationViewModel.ActivationContract {

                                override fun onIncorrectLast4Digit() {
                                    observable.updateErrorState(true)
                                    observable.onSubmitFail(false)
                                }

                                override fun onCardAlreadyActivated() {
                                    // With the flag on, the richer activated route is preferred
                                    // when both cardId (from the Adyen check) and activatedCardId
                                    // are set. Otherwise activatedCardId alone selects the simpler
                                    // route, and if it is null nothing happens.
                                    if (FeatureFlags2.isEnabled()) {
                                        NotNullBlocks.ifAllNotNull(viewModel.cardId, viewModel.activatedCardId) { vmCardId, vmActivatedCardId ->
                                            val navDirections = CardActivationActions.actions.activated(
                                                vmCardId,
                                                vmActivatedCardId,
                                                walletUserAlreadyExists = false,
                                                origin = true
                                            )
                                            findNavController().moveFocusInDirection(navDirections)
                                        } ?: viewModel.activatedCardId?.let {
                                            val navDirections = CardActivationActions.actions.activatedCard(it)
                                            findNavController().moveFocusInDirection(navDirections)
                                        }
                                    } else {
                                        viewModel.activatedCardId?.let {
                                            val navDirections = CardActivationActions.actions.activatedCard(it)
                                            findNavController().moveFocusInDirection(navDirections)
                                        }
                                    }
                                }

                                override fun onMaxAttemptsReached(cause: ApiErrorException?) {
                                    // shown stays null when there is no cause or the fragment has
                                    // no context, for example after it has detached.
                                    val shown = cause?.run {
                                        context?.let { this@CardActivationFormFragment.showSnackbar(this.getLocalizedMessage(it)) }
                                    }

                                    // Fall back to a generic error message when the cause gives none
                                    if (shown == null) {
                                        this@CardActivationFormFragment.showSnackbarRes(StringResIds.errorMessage)
                                    }

                                    // Passes false, as every failure path here does, so the form
                                    // leaves its submitting state.
                                    observable.onSubmitFail(false)
                                }
                            }
                        )
                    }
                },
                onError = {
                    observable.onSubmitFail(false)
                }
            )
        }
    }

    /**
     * Created anew in each onCreateView and bound to the layout. It also receives the error and
     * failure calls from formNavigator.
     */
    private lateinit var observable: CardActivationFormViewModel

    /**
     * Returned as screen, so the same event instance describes this screen for every view this
     * fragment creates.
     */
    private val activationEvent = ActivationEvent()

    private lateinit var adyenAuthentication: AdyenAuthentication

    override val viewModel: CardActivationViewModel by viewModels()

    override val screen: ScreenView
        get() = activationEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, so onCreateView can run its
        // availability check on it.
        adyenAuthentication = AdyenAuthentication(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardActivationBinding.inflate(inflater, container, false)

        // Must be created and assigned to the binding before addDigitWatchers runs, because the
        // watchers read binding.viewModel's segment fields. If the binding had no model, each
        // bucket would be null and typed digits would never reach the form.
        observable = CardActivationFormViewModel(formNavigator)
        binding.viewModel = observable
        setDeleteListeners(binding)
        addDigitWatchers(binding)

        val provider = LoggedUserManager.getMeProfile()?.currentCompany?.paymentProvider
        if (provider == PaymentProvider.ADYEN) {
            // The check suspends inside lifecycleScope, so cardId is set only once it returns. A
            // submit made earlier sees whatever cardId held before.
            lifecycleScope.launch {
                when (val availabilityResult = adyenAuthentication.checkAvailability()) {
                    is AvailabilityResult.Available -> {
                        // sdkOutput is stored as cardId and later becomes the first argument of
                        // the activated route in onCardAlreadyActivated.
                        viewModel.cardId = availabilityResult.sdkOutput
                    }
                    is AvailabilityResult.Unavailable -> {
                        viewModel.cardId = null
                        PaymentCrypto.logEvent("CardActivation/Unavailable")
                    }
                }
            }
        } else {
            // Non-Adyen providers never have a cardId, so already-activated cards always fall back
            // to the activatedCard route.
            viewModel.cardId = null
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so the observer is removed with the view. Any emission,
        // whatever its value, turns the progress indicator on.
        viewModel.result.observe(viewLifecycleOwner) {
            binding.viewModel?.progressVisible?.set(true)
        }

        // Runs after the observer is registered, so anything reset emits also turns progress on.
        viewModel.reset()

        val navController = findNavController()
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph).run {
                // No drawer is attached, and the fallback returns false, so an up press with
                // nowhere to go is reported as not handled.
                setOpenableLayout(null)
                setFallbackOnNavigateUpListener { false }
                build()
            }
        )
        // Set after setupWithNavController so this icon replaces the one the setup applied.
        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)
    }

    // Clear the previous code editText, only when the current editText is empty.
    private fun deleteKeyListener(previousEditText: EditText): View.OnKeyListener =
        View.OnKeyListener { view: View?, keyCode: Int, event: KeyEvent ->
            val textInputEditText = view as? TextInputEditText
            // Only TextInputEditText boxes react. Returning false at the end never consumes the
            // key, so the default delete still runs on the focused box.
            if (textInputEditText != null) {
                // The delete key shows up as DEL in Android's Keycode type.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Acting only on ACTION_DOWN keeps one press from clearing two boxes, since
                    // the up event reaches the listener as well.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (textInputEditText.text?.isEmpty() == true) {
                            previousEditText.requestFocus()
                            previousEditText.text?.clear()
                        }
                    }
                }
            }
            false
        }

    // This focuses the cursor in the next code input editText, and sets the code segment
    // var in binding viewModel to the correct segment value (either 1,2 or 3).
    private fun digitWatcher(
        previousEditText: EditText,
        bucket: ObservableField<String?>?
    ): TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted. A deletion (count 0) stores the
                // remaining text, possibly empty, and a typed digit (count 1) stores it. A paste
                // of two or more characters leaves the bucket unchanged.
                if (count in 0 until 2) {
                    bucket?.set(s.toString())
                }

                if (count == 1) {
                    // Focus moves to the box passed in, which addDigitWatchers wires to the
                    // following box, and only after a single typed character.
                    previousEditText.requestFocus()
                }
            }
        }

    private fun setDeleteListeners(binding: CardActivationBinding) {
        // The first box has no listener because there is no earlier box to step back to.
        binding.textInputEditTextNumberTwo.setOnKeyListener(deleteKeyListener(binding.textInputEditTextNumberOne))
        binding.textInputEditTextNumberThree.setOnKeyListener(deleteKeyListener(binding.textInputEditTextNumberTwo))
        binding.textInputEditTextNumberFour.setOnKeyListener(deleteKeyListener(binding.textInputEditTextNumberThree))
    }

    private fun addDigitWatchers(binding: CardActivationBinding) {
        // Only the first three boxes get a watcher. The fourth box's text is not copied into a
        // segment here.
        binding.textInputEditTextNumberOne.addTextChangedListener(digitWatcher(binding.textInputEditTextNumberTwo, binding.viewModel?.firstSegment))
        binding.textInputEditTextNumberTwo.addTextChangedListener(digitWatcher(binding.textInputEditTextNumberThree, binding.viewModel?.secondSegment))
        binding.textInputEditTextNumberThree.addTextChangedListener(digitWatcher(binding.textInputEditTextNumberFour, binding.viewModel?.thirdSegment))
    }

    companion object
}
