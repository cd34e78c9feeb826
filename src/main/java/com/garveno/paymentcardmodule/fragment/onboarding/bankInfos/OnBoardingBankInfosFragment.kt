/*
 * Drives the onboarding step where the user adds a bank account (IBAN) or a card as payment
 * method, sending the request through Stripe or Adyen depending on the company's provider. User
 * input comes in through the listener of the adding-payment-methods view, goes to the fragment's
 * view model, and comes back through LiveData observers or, for Stripe setup confirmations,
 * through onActivityResult. A success shows the loader for 1500 ms and then navigates to the next
 * step with the same onBoardingParams. Any failure ends in showErrorSnackbar, whose default text
 * follows the payment method type currently selected. Page texts and skip requests go through a
 * view model scoped to the activity and shared with the other steps.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.bankInfos

import adyen.AdyenHelper
import adyen2.PaymentCrypto
import adyentools.PaymentResultCode
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.benefit.BenefitDetailViewModel
import cardform.R as CardFormR
import com.adyen.checkout.components.core.ActionComponentData
import com.google.android.material.snackbar.Snackbar
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.PaymentIntent
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView
import commonui.R as CommonR
import common.navigateSafely
import app.config.ConfigHolder
import app.loading.ui.NavigationFragment
import app.ui.dialogs.ActionDialog
import app.logging.AppLogger
import app.payment.ui.OnBoardingBankInfosFragmentArgs
import onboardingbankinfos.OnBoardingBankInfosViewModel
import paymentbinding.FragmentOnBoardingBankInfosBinding
import paymentcard.R as PaymentCardR
import app.wallet.PaymentMethodMapper
import app.feature.checks.PaymentDateTracker
import app.feature.checks.StripePaymentLauncher
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import app.analytics3.AnalyticsDispatcher
import analytics.events.OnboardingIbanEvent
import analytics.events.OnboardingSkipPopupEvent
import analytics.ScreenView
import java.util.Calendar
import com.adyen.checkout.redirect.RedirectComponent
import com.stripe.android.ApiResultCallback
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ComponentError

class OnBoardingBankInfosFragment : NavigationFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentOnBoardingBankInfosBinding
    /**
     * Stays null until onCreateView creates it. The challenge branch calls it with a safe call, so
     * nothing happens while it is null.
     */
    private var actionHandler: RedirectComponent? = null
    override val screen: ScreenView = OnboardingIbanEvent()

    /**
     * Scoped to this fragment, so loader, processing and result state are reset whenever the
     * fragment is created anew.
     */
    override val viewModel: OnBoardingBankInfosViewModel by viewModels()

    /**
     * Scoped to the activity, so titles, labels and skip requests set here are shared with the
     * screen hosting the onboarding steps.
     */
    private val bankInfoViewModel: BenefitDetailViewModel by activityViewModels()

    /**
     * onBoardingParams supplies the company payment config read below and is forwarded unchanged
     * to every navigation to the next step.
     */
    private val args: OnBoardingBankInfosFragmentArgs by navArgs()

    /**
     * Hides the loader before the result is inspected, so it never stays on after an error. The
     * result is handed to Stripe with the public Stripe key. Both branches of the callback clear the
     * processing flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.showLoader(false)
        Stripe(
            requireContext(),
            ConfigHolder.getInstance().getPublicStripeKey()
        ).onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
            // Logs with a psp tag of stripe, then chooses the message from the Stripe error type
            // and code.
            override fun onError(e: Exception) {
                AppLogger.getInstance().error(
                    e.message.toString(),
                    e,
                    mapOf("psp" to ("stripe"))
                )
                e.printStackTrace()
                viewModel.setProcessing(false)
                (e as? StripeException)?.let { stripeException ->
                    val reason = Pair(
                        stripeException.stripeError?.type,
                        stripeException.stripeError?.code
                    )
                    // For example, an invalid-request error with the invalid-IBAN code shows the
                    // IBAN message. Any other pair, a missing stripeError or a non-Stripe
                    // exception falls back to the default text for the selected type.
                    when (reason) {
                        Pair(PaymentIntent.Error.Type.InvalidRequestError.code, StripePaymentLauncher.BankAccountErrorCode.INVALID_BANK_ACCOUNT_IBAN.code) -> showErrorSnackbar(
                            PaymentCardR.string.invalid_iban_error_message
                        )
                        Pair(PaymentIntent.Error.Type.InvalidRequestError.code, StripePaymentLauncher.CardErrorCode.INCORRECT_NUMBER.code) -> showErrorSnackbar(
                            CardFormR.string.card_error_message
                        )
                        else -> showErrorSnackbar()
                    }
                } ?: showErrorSnackbar()
            }

            override fun onSuccess(result: SetupIntentResult) {
                // Only Succeeded counts as success; every other status clears processing and shows
                // the default error.
                if(result.intent.status == StripeIntent.Status.Succeeded){
                    viewModel.showLoader(true)
                    // The loader is turned back on for the 1500 ms wait. isAdded prevents
                    // navigating from a fragment that was detached during the delay.
                    Handler().postDelayed({
                        viewModel.showLoader(false)
                        if (isAdded) {
                            findNavController().navigateSafely(BankInfoActionsDirections.actionToNextStep(args.onBoardingParams))
                        }
                        // Processing is cleared only after the delay, so it stays set while the
                        // navigation is pending.
                        viewModel.setProcessing(false)
                    },1500)
                }else{
                    viewModel.setProcessing(false)
                    showErrorSnackbar()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation is blocked on this onboarding step
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoardingBankInfosBinding.inflate(inflater, container, false)
        // Data binding needs the view lifecycle owner to push LiveData changes into the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.bankInfoViewModel = bankInfoViewModel

        bankInfoViewModel.setPageTitle(requireContext().getString(PaymentCardR.string.bank_infos_title))
        bankInfoViewModel.setPageDescription(requireContext().getString(PaymentCardR.string.bank_infos_description))
        bankInfoViewModel.setCurrentTypeLabel(requireContext().getString(PaymentCardR.string.bank_infos_current_type_label))
        bankInfoViewModel.setOtherTypeLabel(requireContext().getString(PaymentCardR.string.bank_infos_other_type_label))
        // Hides the other payment type unless the employee part is required. Required true gives
        // false (shown), required false gives true (hidden), and a missing config gives true.
        bankInfoViewModel.setHiddenOtherPaymentMethod(args.onBoardingParams.me?.currentCompany?.paymentMethodConfig?.employeePaymentMethodRequired?.let { isRequiredEmployeePart ->
            !isRequiredEmployeePart
        } ?: true)
        // When the company lists no eligible methods, SEPA alone is offered.
        val list = PaymentMethodMapper.toAddingPaymentMethodTypes(PaymentMethodMapper.toPaymentMethods(args.onBoardingParams.me?.currentCompany?.paymentMethodConfig?.paymentMethodsEligibleForEmployeePart ?: listOf(
            PaymentMethodForEmployeePartEnumType.SEPA)))

        binding.addingPaymentMethodsView.setup(this, list, null,
            object : CustomAddingPaymentMethodsView.Listener {
                override fun onIbanValidated(iban: String) {
                    showIbanPaymentMethod(requireContext(), iban)
                }

                override fun onPaymentMethodTypeChanged(type: CustomAddingPaymentMethodsView.PaymentMethodType) {
                    // postValue applies the value later on the main thread, so paymentResult.value
                    // can still hold the previous type right after this call.
                    viewModel.paymentResult.postValue(type)
                }

                override fun onCardValidated(card: PaymentCardInfo) {
                    viewModel.addCard(card)
                }
            }, viewLifecycleOwner)

        // Activity-scoped events: drop observers that earlier steps left under the activity
        bankInfoViewModel.paymentMethodRefresh.removeObservers(requireActivity())
        // Observing with the view lifecycle means these observers are removed with the fragment's
        // view, so each recreated view does not add one more handler.
        bankInfoViewModel.paymentMethodRefresh.observe(viewLifecycleOwner) {
            // On a refresh, the type already chosen is selected again in the view. Nothing happens
            // while no type has been chosen.
            viewModel.paymentResult.value?.let {
                binding.addingPaymentMethodsView.selectPaymentMethodType(it)
            }
        }

        // Observing with the view lifecycle keeps one skip request from opening the confirmation
        // dialog once per previous view.
        bankInfoViewModel.skipRequest.removeObservers(requireActivity())
        bankInfoViewModel.skipRequest.observe(viewLifecycleOwner) {
            // Confirming the dialog moves on to the next step without adding any payment method;
            // cancelling only dismisses it.
            ActionDialog.Builder(requireContext())
                .setNegativeListener { dialog, _ -> dialog?.dismiss() }
                .setPositiveListener { dialog, _ ->
                    dialog.dismiss()
                    findNavController().navigateSafely(BankInfoActionsDirections.actionToNextStep(args.onBoardingParams))
                }
                .build()
                .apply {
                    setOnShowListener {
                        // The skip event is tracked each time the dialog is shown, not when the
                        // user confirms.
                        AnalyticsDispatcher.getInstance().track(OnboardingSkipPopupEvent())
                    }
                }.show()
        }

        // Keeps the current-type label in step with the selected type. null gives the generic
        // payment method label.
        viewModel.paymentResult.observe(viewLifecycleOwner) {
            bankInfoViewModel.setCurrentTypeLabel(
                when (it) {
                    null -> CommonR.string.payment_method_label
                    CustomAddingPaymentMethodsView.PaymentMethodType.IBAN -> {
                        PaymentCardR.string.iban_payment_method_label
                    }
                    CustomAddingPaymentMethodsView.PaymentMethodType.CARD -> {
                        PaymentCardR.string.card_payment_method_label
                    }
                }.let { res -> getString(res) }
            )
        }

        viewModel.cardPaymentSetup.observe(viewLifecycleOwner) {
            // The holder's name is built as first name, a space, then last name. The fragment is
            // passed as host, and onActivityResult above parses setup results through Stripe.
            StripePaymentLauncher.confirmCardSetup(this, requireContext(), it.firstName + " " + it.lastName, it.email, it.cardNumber, it.expiryMonth, it.expiryYear, it.cvc, it.clientSecret)
        }

        // first is a success flag and second the provider response. The last-update date is saved
        // as soon as first is true, before the result code is checked.
        viewModel.adyenPaymentMethodResult.observe(viewLifecycleOwner) {
            if (it.first) {
                PaymentDateTracker.saveLastUpdate(Calendar.getInstance().time)
                if (it.second != null) {
                    // fromCode maps the raw result code to a type, and a code it cannot map is
                    // handled by the null case below.
                    when (val resultCode = PaymentResultCode.fromCode(it.second?.resultCode)) {
                        is PaymentResultCode.Final -> {
                            when(resultCode) {
                                PaymentResultCode.Final.Authorised -> {
                                    onPaymentMethodAdded()
                                }
                                PaymentResultCode.Final.Refused,
                                PaymentResultCode.Final.Error,
                                PaymentResultCode.Final.Cancelled
                                    -> showErrorSnackbar()
                            }
                        }
                        is PaymentResultCode.ActionRequired -> {
                            when(resultCode) {
                                PaymentResultCode.ActionRequired.Unsupported -> {
                                    showErrorSnackbar()
                                }
                                PaymentResultCode.ActionRequired.Redirect -> {
                                    // The action arrives as an untyped map and is parsed here. No
                                    // component is created when parsing returns null.
                                    val action = PaymentCrypto.parseAction(it.second?.action as? LinkedHashMap<*, *>)
                                    val configuration = PaymentCrypto.createActionConfiguration(requireContext())
                                    if(action != null){
                                        // A new component is created for each redirect result,
                                        // with this fragment as owner.
                                        val component = Adyen3DS2Component.PROVIDER.get(this, configuration, object : ActionComponentCallback {
                                            override fun onError(componentError: ComponentError) {
                                                showErrorSnackbar()
                                            }

                                            override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                                                // Unlike the redirect handler created at the end of
                                                // onCreateView, this uses the paymentData of the
                                                // parsed action. If the employee id, details or
                                                // payment data is null, nothing is submitted.
                                                NotNullBlocks.ifAllNotNull3(
                                                    LoggedUserManager.me?.currentCompany?.employeeId,
                                                    actionComponentData.details,
                                                    action.paymentData
                                                ) { employeeId, details, paymentData ->
                                                    viewModel.submitAdditionalDetails(employeeId, details, paymentData, null)
                                                }
                                            }
                                        })
                                        component.handleAction(action, activity as Activity)
                                    }
                                }
                                PaymentResultCode.ActionRequired.Challenge -> {
                                    val action = PaymentCrypto.parseAction(it.second?.action as? LinkedHashMap<*, *>)
                                    action?.let { action ->
                                        viewModel.setPaymentData(action.paymentData)
                                        activity?.let { activity ->
                                            actionHandler?.handleAction(action, activity)
                                        }
                                    } ?: showErrorSnackbar()
                                }
                            }
                        }
                        // Pending, failure and unrecognized codes are all treated as errors on
                        // this screen, with no further wait or retry.
                        PaymentResultCode.Pending.Received,
                        PaymentResultCode.Pending.Processing,
                        PaymentResultCode.Failure.Declined,
                        PaymentResultCode.Failure.Expired,
                        PaymentResultCode.Failure.Rejected,
                        PaymentResultCode.Other.Unrecognized,
                        null -> {
                            showErrorSnackbar()
                        }
                    }
                }else{
                    showErrorSnackbar()
                }
            }else{
                showErrorSnackbar()
            }
        }

        // Every emission shows the default text for the selected type, whatever its content.
        viewModel.paymentError.observe(viewLifecycleOwner) {
            showErrorSnackbar()
        }

        // Handles the actions that the challenge branch above hands over.
        actionHandler = RedirectComponent.PROVIDER.get(this, AdyenHelper.redirectConfiguration(requireContext()), object : ActionComponentCallback {
            override fun onError(componentError: ComponentError) {
                showErrorSnackbar()
            }

            // Here paymentData comes from the component's own data. Nothing is submitted if the
            // employee id, details or payment data is null.
            override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                NotNullBlocks.ifAllNotNull3(
                    LoggedUserManager.me?.currentCompany?.employeeId,
                    actionComponentData.details,
                    actionComponentData.paymentData
                ) { employeeId, details, paymentData ->
                    viewModel.submitAdditionalDetails(employeeId, details, paymentData, null)
                }
            }
        })


        // Observers registered above only deliver once the view lifecycle has started, which is
        // after this return, so actionHandler is already set when the challenge branch runs.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // true waits 1500 ms and then navigates. Unlike the Stripe success path, it does not check
        // isAdded before navigating.
        viewModel.ibanSetupResult.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    Handler().postDelayed({
                        viewModel.showLoader(false)
                        findNavController().navigateSafely(BankInfoActionsDirections.actionToNextStep(args.onBoardingParams))
                    }, 1500)
                }
                else -> {
                    // Any value other than true, null included, hides the loader and shows the
                    // default error.
                    viewModel.showLoader(false)
                    showErrorSnackbar()
                }
            }
        }
    }

    /**
     * Used only for the Authorised Adyen result. It mirrors the other success paths, with an extra
     * fragment result.
     */
    private fun onPaymentMethodAdded() {
        viewModel.showLoader(true)
        Handler().postDelayed({
            viewModel.showLoader(false)
            val directions = BankInfoActionsDirections.actionToNextStep(args.onBoardingParams)
            // The result is set before navigating, so a listener registered under this key
            // receives the empty bundle when the next destination appears.
            setFragmentResult("add_payment_method_card", Bundle())
            findNavController().navigateSafely(directions)
        }, 1500)
    }


    /**
     * Needs first name, last name, email and employee id; if any of them is null, only the error
     * snackbar is shown.
     */
    fun showIbanPaymentMethod(context: Context, iban: String){
        // me is read once, but the employee id is read from LoggedUserManager.me again.
        val me = LoggedUserManager.me
        NotNullBlocks.ifAllNotNull4(
            me?.firstName,
            me?.lastName,
            me?.email,
            LoggedUserManager.me?.currentCompany?.employeeId
        ){ firstName, lastName, email, employeeId ->
            when(me?.currentCompany?.provider){
                PaymentProvider.STRIPE -> {
                    AppLogger.getInstance().info("Request IBAN creation - STRIPE")
                    viewModel.showLoader(true)
                    viewModel.createStripeSetupIntent(
                        employeeId,
                        iban
                    ) {
                        // A null value from the setup-intent call only hides the loader without an
                        // error message. Any other value is passed to Stripe's SEPA confirmation.
                        when (it) {
                            null -> {
                                viewModel.showLoader(false)
                            }
                            else -> {
                                viewModel.showLoader(true)
                                StripePaymentLauncher.confirmSepaSetup(this, context, firstName + " " + lastName, email, iban, it)
                            }
                        }
                    }
                }

                PaymentProvider.ADYEN -> {
                    AppLogger.getInstance().info("Request IBAN creation - ADYEN")
                    viewModel.showLoader(true)
                    // Unlike the Stripe branch, no callback is passed here; the name is joined
                    // with a space and sent together with the client key and a fixed URI.
                    viewModel.createAdyenSepaPaymentMethod(
                        employeeId,
                        AdyenSepaInput(
                            iban,
                            "$firstName $lastName"
                        ),
                        PaymentCrypto.getClientKey(),
                        "daldevel://home"
                    )
                }
                else -> {}
            }
        } ?: showErrorSnackbar()
    }

    private fun showErrorSnackbar(@StringRes errorTitle: Int? = null) {
        // The default follows the selected type at the moment of the call. An explicit errorTitle
        // always overrides it.
        val defaultErrorTitle = when (viewModel.paymentResult.value) {
            null -> CommonR.string.generic_error_message
            CustomAddingPaymentMethodsView.PaymentMethodType.IBAN -> {
                PaymentCardR.string.iban_error_message
            }
            CustomAddingPaymentMethodsView.PaymentMethodType.CARD -> {
                CardFormR.string.card_error_message
            }
        }
        // When the view or context is already gone, no snackbar is shown.
        NotNullBlocks.ifAllNotNull2(
            view,
            context?.getString(errorTitle ?: defaultErrorTitle)
        ) { view, title ->
            Snackbar.make(view, title, Snackbar.LENGTH_LONG).show()
        }
    }

}
