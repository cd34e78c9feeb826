/*
 * Adds a card or SEPA IBAN payment method for the logged-in employee through Stripe or Adyen,
 * depending on the company's payment provider. User input from the custom adding view goes to the
 * view model. Results come back as LiveData observed in onCreateView, or as Stripe activity
 * results in onActivityResult, or as Adyen action callbacks. Each success shows a loading state
 * for 1500 ms, posts a fragment result keyed by card or SEPA, and navigates to the
 * adding-payment-contracts destination. Each failure ends in showError, whose default text depends
 * on the type currently selected in the view model. The redirect component and
 * viewModel.paymentData are shared between the Adyen redirect start and the details submission
 * that follows it.
 */
package com.garveno.paymentcardaccountmodule.fragment.add.multi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import adyen.AdyenHelper
import adyen.AdyenResultCode
import analytics.ScreenView
import app.loading.ui.NavigationFragment
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.ui2.FocusUtils
import app.config.ConfigHolder
import app.databinding.PaymentMethodSelectionBinding
import app.feature.checks.PaymentDateTracker
import app.feature.checks.StripePaymentLauncher
import app.logging.AppLogger
import app.wallet.PaymentMethodMapper
import payment.args.AddMultiPaymentMethodFragmentArgs
import app.resources.StringResIds
import tracking.AddMultiPaymentMethodScreen
import com.adyen.checkout.components.core.ActionComponentData
import com.google.android.material.snackbar.Snackbar
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.PaymentIntent
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView
import java.util.Calendar
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.redirect.RedirectComponent
import com.stripe.android.ApiResultCallback

/**
 * Screen hosting the multi-method selection view; the view model is scoped to this fragment, and
 * navigation arguments decide which payment types are offered.
 */
class AddMultiPaymentMethodFragment : NavigationFragment() {

    private val tracker: ScreenView = AddMultiPaymentMethodScreen()
    override val screen: ScreenView get() = tracker

    /**
     * Assigned in onCreateView. typeSelectionListener reads it, so the view model must not call
     * that listener before inflation.
     */
    private lateinit var binding: PaymentMethodSelectionBinding

    override val viewModel: AddPaymentMethodViewModel by viewModels()

    private val args: AddMultiPaymentMethodFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentMethodSelectionBinding.inflate(inflater, container, false)
        // Lets data-bound LiveData in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Registered after the binding exists, because the listener calls into
        // binding.customAddingView.
        viewModel.setPaymentTypeListener(typeSelectionListener)

        // Joins the names with one space, for example "Ana" and "Lee" become "Ana Lee". The Stripe
        // outcome arrives later in onActivityResult.
        viewModel.cardResult.observe(viewLifecycleOwner) { type ->
            val ctx = requireContext()
            StripePaymentLauncher.startCardPayment(this, ctx, type.firstName + " " + type.lastName, type.email, type.number, type.expiryMonth, type.expiryYear, type.cvv, type.secret)
        }
        // Result of submitting Adyen action details. Only Authorised counts as success; every
        // other code, including an unknown or null one, shows the error.
        viewModel.adyenDetailsResult.observe(viewLifecycleOwner) {
            when (AdyenResultCode.fromString(it.second?.resultCode)) {
                AdyenResultCode.Final.Authorised -> onCardAdded()
                AdyenResultCode.Final.Refused,
                AdyenResultCode.Final.Error,
                AdyenResultCode.Final.Cancelled -> showError()
                else -> showError()
            }
        }
        // first is the request success flag. The current time is stored as the last payment date
        // before the result code is inspected, so it is recorded even when the code later turns
        // out to be refused.
        viewModel.adyenCardResult.observe(viewLifecycleOwner) {
            if (it.first) {
                val tr = Calendar.getInstance().time
                PaymentDateTracker.setLastDatePaid(tr)
                if (it.second != null) {
                    when (val resultCode = AdyenResultCode.fromString(it.second?.resultCode)) {
                        is AdyenResultCode.Final -> when (resultCode) {
                            AdyenResultCode.Final.Authorised -> onCardAdded()
                            AdyenResultCode.Final.Refused,
                            AdyenResultCode.Final.Error,
                            AdyenResultCode.Final.Cancelled -> showError()
                        }
                        is AdyenResultCode.ActionRequired -> when (resultCode) {
                            AdyenResultCode.ActionRequired.IdentifyShopper -> {
                                // If the action field is not a LinkedHashMap, the safe cast yields
                                // null and parseAction receives null.
                                val action = AdyenHelper.parseAction(it.second?.action as? LinkedHashMap<*, *>)
                                val configuration = AdyenHelper.actionConfiguration(requireContext())
                                if (action != null) {
                                    // A new 3DS2 component is created for each IdentifyShopper
                                    // response and is bound to this fragment.
                                    val component = Adyen3DS2Component.PROVIDER.get(this, configuration, object : ActionComponentCallback {
                                        override fun onError(componentError: ComponentError) {
                                            showError()
                                        }

                                        // Details are submitted only when the employee id, the
                                        // details and the action's paymentData are all present;
                                        // otherwise the callback makes no call.
                                        override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                                            val me = LoggedUserManager.getMeProfile()
                                            NotNullBlocks.ifAllThreeNotNull(
                                                me?.currentCompany?.employeeId,
                                                actionComponentData.details,
                                                action.paymentData
                                            ) { employeeId, details, paymentData ->
                                                viewModel.submitActionDetails(employeeId, details, paymentData, null)
                                            }
                                        }
                                    })
                                    // The non-null cast requires the fragment to be attached to an
                                    // activity at this point.
                                    component.handleAction(action, activity as Activity)
                                }
                            }
                            // paymentData is kept in the view model because the redirect component
                            // reports details later, in a separate callback (see the one created
                            // below), which must send it back.
                            AdyenResultCode.ActionRequired.RedirectShopper -> {
                                val action = AdyenHelper.parseAction(it.second?.action as? LinkedHashMap<*, *>)
                                // The inner let yields null when there is no activity or no
                                // redirect component, so the elvis also shows the error in those
                                // cases, not only when the action fails to parse.
                                action?.let { redirectAction ->
                                    viewModel.paymentData = redirectAction.paymentData
                                    activity?.let { currentActivity ->
                                        redirectComponent?.handleAction(redirectAction, currentActivity)
                                    }
                                } ?: showError()
                            }
                            // Presenting a voucher or code to the shopper is not supported on this
                            // screen and is treated as a failure.
                            AdyenResultCode.ActionRequired.PresentToShopper -> showError()
                        }
                        // In-progress, intermediate, unknown and null codes all end the flow with
                        // the generic error.
                        AdyenResultCode.InProgress.Pending,
                        AdyenResultCode.InProgress.Received,
                        AdyenResultCode.Intermediate.AuthenticationFinished,
                        AdyenResultCode.Intermediate.AuthenticationNotRequired,
                        AdyenResultCode.Intermediate.PartiallyAuthorised,
                        AdyenResultCode.Other.Unknown,
                        null -> showError()
                    }
                } else {
                    showError()
                }
            } else {
                showError()
            }
        }
        // The message content is ignored; showError chooses its text from the selected payment
        // type.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showError()
        }

        val configuration = AdyenHelper.redirectConfiguration(requireContext())
        // Created before handleRedirectIntent runs below, which needs this component to process a
        // returning redirect.
        redirectComponent = RedirectComponent.PROVIDER.get(this, configuration, object : ActionComponentCallback {
            override fun onError(componentError: ComponentError) {
                showError()
            }

            override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                val me = LoggedUserManager.getMeProfile()
                // When the helper yields null, the elvis shows the error instead of submitting.
                NotNullBlocks.ifBothNotNull(
                    me?.currentCompany?.employeeId,
                    actionComponentData.details
                ) { employeeId, details ->
                    viewModel.setLoading(true)
                    // Uses the paymentData stored in the RedirectShopper branch, and falls back to
                    // an empty string when none was stored.
                    viewModel.submitActionDetails(employeeId, details, viewModel.paymentData ?: "", null)
                } ?: showError()
            }
        })

        // Checks whether the activity was opened by an Adyen redirect back into the app.
        handleRedirectIntent(activity?.intent)

        return binding.root
    }

    // Hands an Adyen redirect that came back into the app to the redirect component
    private fun handleRedirectIntent(intent: Intent?) {
        val data = intent?.data
        if (intent != null && data != null) {
            val dataString = data.toString()
            // Only URIs containing the Adyen card payment-method path are treated as redirect
            // returns; any other deep link is left alone.
            if (dataString.contains("daldevel://card/paymentmethod/adyen")) {
                viewModel.setLoading(true)
                redirectComponent?.handleIntent(intent)
                // Clears the data so that recreating the view does not process the same redirect a
                // second time.
                activity?.intent?.data = null
            }
        }
    }

    /**
     * Shows loading for 1500 ms, then posts the card result and navigates. The isAdded check skips
     * the navigation if the fragment was detached during the delay.
     */
    private fun onCardAdded() {
        viewModel.setLoading(true)
        Handler().postDelayed({
            viewModel.setLoading(false)
            if (!isAdded) return@postDelayed
            val action = AddMultiPaymentMethodFragmentDirections.actionAddMultiPaymentMethodFragmentToAddingPaymentContracts()
            // Set before navigating so that a listener registered for this key receives it.
            setFragmentResult("add_payment_method_card", Bundle())
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }, 1500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Built from the graph, so only the graph's start destination is top-level. Here the
        // toolbar shows a navigation icon, which is then replaced with the back drawable.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
        // Same delayed success path as onCardAdded, but it posts the SEPA key. A false value stops
        // loading and shows the error.
        viewModel.ibanResult.observe(viewLifecycleOwner) { success: Boolean ->
            if (success) {
                viewModel.setLoading(true)
                Handler().postDelayed({
                    viewModel.setLoading(false)
                    if (!isAdded) return@postDelayed
                    val action2 = AddMultiPaymentMethodFragmentDirections.actionAddMultiPaymentMethodFragmentToAddingPaymentContracts()
                    setFragmentResult("add_payment_method_sepa", Bundle())
                    FocusUtils.moveFocusInDirection(findNavController(), action2)
                }, 1500)
            } else {
                viewModel.setLoading(false)
                showError()
            }
        }

        viewModel.me.observe(viewLifecycleOwner) { me ->
            showPaymentMethods(me)
        }
        // Called after the observer is registered so the loaded profile reaches
        // showPaymentMethods.
        viewModel.fetchMe()
    }

    /**
     * Chooses the offered types. From the reimbursement popup, only CARD is offered; from debt,
     * only IBAN; otherwise the company's eligible methods are sorted with IBAN first. The popup
     * check wins if both flags are set.
     */
    private fun showPaymentMethods(me: Me) {
        val isFromPopUp = args.isFromReimbursementPopup
        val isFromDebt = args.isFromDebt
        // Without a company payment config, the list defaults to SEPA only.
        val paymentMethodsBackend = me.currentCompany?.paymentMethodConfig?.paymentMethodsEligibleForEmployeePart ?: listOf(PaymentMethodForEmployeePartEnumType.SEPA)
        val typesBackend = PaymentMethodMapper.toViewTypes(paymentMethodsBackend)

        val params = args.addingPaymentParams
        val alreadyPaid = params?.paymentMethodsAlreadyFilledIn

        val types = if (isFromPopUp) {
            listOf(CustomAddingPaymentMethodsView.PaymentType.CARD)
        } else if (isFromDebt) {
            listOf(CustomAddingPaymentMethodsView.PaymentType.IBAN)
        } else {
            PaymentMethodMapper.sortIbanFirst(typesBackend)
        }
        
        // Disables the method already filled in. For example, if SEPA was already provided and the
        // screen was not opened from the popup, that type is shown disabled; from the popup,
        // nothing is disabled.
        val exclude = if (isFromPopUp || alreadyPaid == null) null else PaymentMethodMapper.toViewType(alreadyPaid)

        binding.customAddingView.initialize(
            fragment = this@AddMultiPaymentMethodFragment,
            types = types,
            typeDisabled = exclude,
            contract = object : CustomAddingPaymentMethodsView.Contract {
                // Starting a card payment leads to cardResult, which launches Stripe.
                override fun onCardSelected(card: PaymentCardInfo) = viewModel.startCardPayment(card)
                // Each call from the view starts a full IBAN creation request with the given
                // string.
                override fun onTextChanged(iban: String) = createIban(requireContext(), iban)
                override fun onTypeSelected(type: CustomAddingPaymentMethodsView.PaymentType) {
                    // Recorded so that showError can pick a card or SEPA message.
                    viewModel.selectedType.value = type
                }
            },
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Mirrors a selection made in the view model back into the custom view.
     */
    private val typeSelectionListener = object : AddPaymentMethodViewModel.PaymentTypeListener {
        override fun onTypeSelected(type: CustomAddingPaymentMethodsView.PaymentType) {
            binding.customAddingView.selectType(type)
        }
    }

    /**
     * Null until onCreateView creates it; callers use safe calls.
     */
    private var redirectComponent: RedirectComponent? = null

    /**
     * Receives Stripe launcher results. Loading is stopped first, and a Stripe instance is built
     * with the configured API key. Only setup-intent results are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        viewModel.setLoading(false)

        val checkoutContext = requireContext()
        val stripe = Stripe(checkoutContext, ConfigHolder.config.apiKey())
        if (stripe.isSetupResult(requestCode, data)) {
            stripe.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                override fun onError(e: Exception) {
                    // Tagged with the provider so Stripe failures can be told apart in logs.
                    AppLogger.instance.logError(e.message.toString(), e, mapOf("psp" to "stripe"))
                    e.printStackTrace()
                    // Reset in every outcome, error or success, once the Stripe result is known.
                    viewModel.sepaPending = false
                    
                    if (e is StripeException) {
                        val errorType = e.stripeError?.type
                        val errorCode = e.stripeError?.code
                        // Matches on the error type and code together. An invalid request with
                        // INVALID_BANK_ACCOUNT_IBAN shows the invalid-IBAN text; an invalid
                        // request with INCORRECT_NUMBER shows error_adding_sepa; anything else
                        // uses the type-based default.
                        when (Pair(errorType, errorCode)) {
                            Pair(PaymentIntent.Error.Type.InvalidRequestError.code, StripePaymentLauncher.PaymentErrorCode.INVALID_BANK_ACCOUNT_IBAN.code) -> showError(StringResIds.error_payment_iban_invalid)
                            Pair(PaymentIntent.Error.Type.InvalidRequestError.code, StripePaymentLauncher.CardErrorCode.INCORRECT_NUMBER.code) -> showError(StringResIds.error_adding_sepa)
                            else -> showError()
                        }
                    } else {
                        showError()
                    }
                }

                override fun onSuccess(result: SetupIntentResult) {
                    // Only a Succeeded setup intent counts as success; any other status shows the
                    // error.
                    if (result.intent.status == StripeIntent.Status.Succeeded) {
                        viewModel.setLoading(true)
                        Handler().postDelayed({
                            viewModel.setLoading(false)
                            val action = AddMultiPaymentMethodFragmentDirections.actionAddMultiPaymentMethodFragmentToAddingPaymentContracts()
                            val setupIntent = result.intent
                            val intentFrom = setupIntent.paymentMethodTypes

                            // Card is checked first. For example, ["card", "sepa_debit"] posts the
                            // card key, ["sepa_debit"] posts the SEPA key, and any other list also
                            // posts the SEPA key.
                            if (intentFrom.contains("card")) {
                                setFragmentResult("add_payment_method_card", Bundle())
                            } else if (intentFrom.contains("sepa_debit")) {
                                setFragmentResult("add_payment_method_sepa", Bundle())
                            } else {
                                setFragmentResult("add_payment_method_sepa", Bundle())
                            }
                            FocusUtils.moveFocusInDirection(findNavController(), action)
                            viewModel.sepaPending = false
                        }, 1500)
                    } else {
                        viewModel.sepaPending = false
                        showError()
                    }
                }
            }
            )
        }
    }

    /**
     * An explicit errorRes overrides the default. Otherwise IBAN maps to error_adding_sepa, CARD
     * maps to error_adding_card, and no selection maps to the general error. The snackbar is shown
     * only while both the view and a context exist.
     */
    private fun showError(@StringRes errorRes: Int? = null) {
        viewModel.setLoading(false)
        val ibanRes = when (viewModel.selectedType.value) {
            CustomAddingPaymentMethodsView.PaymentType.IBAN -> StringResIds.error_adding_sepa
            CustomAddingPaymentMethodsView.PaymentType.CARD -> StringResIds.error_adding_card
            null -> CommonStrings.error_general
        }
        NotNullBlocks.ifBothNotNull(
            view,
            context?.getString(errorRes ?: ibanRes)
        ) { snackbarView, message ->
            Snackbar.make(snackbarView, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Creates a SEPA payment method for the given IBAN through the payment provider of the current company.
     */
    fun createIban(context: Context, iban: String) {
        // Requires first name, last name, email and employee id; if any is missing, the elvis
        // shows the error and no request is made.
        AppLogger.instance.logInfo("Request IBAN creation")
        val me = LoggedUserManager.getMeProfile()
        NotNullBlocks.ifAllNotNull(
            me?.firstName,
            me?.lastName,
            me?.email,
            LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
        ) { firstName, lastName, email, employeeId ->
            when (me?.currentCompany?.paymentProvider) {
                PaymentProvider.STRIPE -> {
                    AppLogger.instance.logInfo("Request IBAN creation - STRIPE")
                    viewModel.setLoading(true)
                    // A null client secret turns loading off without showing a message; a secret
                    // continues into the Stripe IBAN launcher.
                    viewModel.createSepaSetupIntent(employeeId, iban) { clientSecret: String? ->
                        clientSecret?.let {
                            viewModel.setLoading(true)
                            // The outcome returns through onActivityResult.
                            StripePaymentLauncher.startIbanPayment(this, context, "$firstName $lastName", email, iban, it)
                        } ?: viewModel.setLoading(false)
                    }
                }
                PaymentProvider.ADYEN -> {
                    AppLogger.instance.logInfo("Request IBAN creation - ADYEN")
                    viewModel.setLoading(true)
                    // The name is sent as first and last name joined with a space. The outcome is
                    // delivered through the view model, not by this call.
                    viewModel.createAdyenIban(
                        employeeId,
                        AdyenSepaInput(iban, "$firstName $lastName"),
                        AdyenHelper.browserInfo(),
                        "daldevel://home"
                    )
                }
                // For an unknown or missing provider, no request is sent and no message is shown.
                PaymentProvider.UNKNOWN, null -> Unit
            }
        } ?: showError()
    }

    companion object

}
