/*
 * Shows the logged-in employee's payment methods and lets them delete or add one, or see notices
 * that a method is blocked. onCreateView inflates the binding and hands it the
 * PaymentMethodViewModel. It then turns each of the view model's LiveData events into a dialog, a
 * navigation or a reload of the list. Each reload is keyed by the current employee id from
 * LoggedUserManager. Reloads run when the view is created, on cardDialog and cardsLoader events,
 * and when either add flow posts its fragment result.
 */
package com.garveno.paymentcardaccountmodule.fragment.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.analytics3.AnalyticsTracker
import app.loading.ui.NavigationFragment
import app.ui2.CommonStrings
import app.ui2.DrawableIds
import app.ui2.FocusUtils
import features.FeatureToggles as FeatureFlags
import app.databinding.ScreenLayoutBinding
import dialogs.DialogFactory
import analytics.events.CardBlockedPopupEvent as Country
import analytics.events.DeleteCardPopupEvent as EmployeeBalanceInterfaceFragment
import analytics.events.DeleteSepaPopupEvent as EmployeeBalanceInterfaceFragmentAdapter
import analytics.events.PaymentMethodsScreen as ProfilePictures
import flags.FlipperProxy
import app.resources.StringResIds
import analytics.ScreenView
import app.payment.masking.PaymentMethodViewModel
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddingPaymentParams

class DaldevelCardPaymentMethodFragment : NavigationFragment() {
    override val screen: ScreenView = ProfilePictures()

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * leaving the screen.
     */
    override val viewModel: PaymentMethodViewModel by viewModels()

    /**
     * Set in onCreateView; onViewCreated reads it, so that order must hold.
     */
    private lateinit var binding: ScreenLayoutBinding

    /**
     * Will reload all payment methods
     */
    private fun reloadPaymentMethods() {
        // If there is no profile, current company or employee id, nothing loads and the list keeps
        // its previous contents.
        val emp = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
        emp?.let {
            viewModel.loadPaymentMethods(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenLayoutBinding.inflate(inflater, container, false)
        // Observers below use viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on each new view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setScreenViewModel(viewModel)
        viewModel.cardDialog.observe(viewLifecycleOwner) {
            reloadPaymentMethods()
            // Stops the pull-to-refresh spinner once a reload has been requested, not when it
            // finishes.
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.sepaDialog.observe(viewLifecycleOwner) {
            val action = PaymentMethodsFragmentDirections.actionGotoAddPayment()
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }
        viewModel.cardBlocked.observe(viewLifecycleOwner) {
            DialogFactory.builder(requireContext())
                .setTitle(StringResIds.cardBlockedTitle)
                .setMessage(StringResIds.cardBlockedMessage)
                .setPositiveButton(CommonStrings.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create()
                .show()
            // The analytics event is sent right after the dialog is shown, once per cardBlocked
            // emission.
            AnalyticsTracker.getInstance().dispatchEvent(Country())
        }

        viewModel.sepaBlocked.observe(viewLifecycleOwner) {
            DialogFactory.builder(requireContext())
                .setTitle(StringResIds.sepaBlockedTitle)
                .setMessage(StringResIds.sepaBlockedMessage)
                .setPositiveButton(CommonStrings.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create()
                .show()
        }

        // Delete confirmation for a SEPA method; deletePaymentMethod gets false here and true in
        // the card branch below.
        viewModel.sepaSelection.observe(viewLifecycleOwner, {
            val dialog = DialogFactory.builder(requireContext())
                .setTitle(StringResIds.deletePaymentMethodTitle)
                .setMessage(StringResIds.deleteSepaMessage)
                .setPositiveButton(StringResIds.delete) { dialog, _ ->
                    val employeeId: String? = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
                    NotNullBlocks.ifAllNotNull2(employeeId, it.id) { emp, pm ->
                        viewModel.deletePaymentMethod(emp, pm, false)
                    }
                }
                .setNegativeButton(CommonStrings.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            // Counting in the show listener records the popup only when it is actually displayed.
            dialog.setOnShowListener {
                AnalyticsTracker.getInstance().dispatchEvent(EmployeeBalanceInterfaceFragmentAdapter())
            }
            dialog.show()
        })

        viewModel.cardSelection.observe(viewLifecycleOwner, {
            val dialog = DialogFactory.builder(requireContext())
                .setTitle(StringResIds.deletePaymentMethodTitle)
                .setMessage(StringResIds.deleteCardMessage)
                .setPositiveButton(StringResIds.delete) { dialog, _ ->
                    val employeeId: String? = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId
                    NotNullBlocks.ifAllNotNull2(employeeId, it.id) { emp, pm ->
                        viewModel.deletePaymentMethod(emp, pm, true)
                    }
                }
                .setNegativeButton(CommonStrings.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            dialog.setOnShowListener {
                AnalyticsTracker.getInstance().dispatchEvent(EmployeeBalanceInterfaceFragment())
            }
            dialog.show()
        })

        viewModel.cardsLoader.observe(viewLifecycleOwner) {
            reloadPaymentMethods()
        }

        // Opens the multi-method add screen, telling it which methods are eligible and which type
        // is already set up.
        viewModel.deleteDialog.observe(viewLifecycleOwner) {
            // Pass the eligible methods and the type of the method already set up.
            val mep = viewModel.methodsAndUser.value?.second

            // Null when methodsAndUser has not emitted yet or the company has no payment config.
            val methodsEligible = mep?.currentCompany?.paymentMethodConfig?.paymentMethodsEligibleForEmployeePart

            val isSEPA = viewModel.sepaMethod.value != null

            // SEPA wins over card: with both present the result is SEPA, with only a card it is
            // CARD, and with neither it is null.
            val alreadyFilledIn = if (isSEPA) {
                PaymentMethodForEmployeePartEnumType.SEPA
            } else {
                if (viewModel.cardMethod.value != null) {
                    PaymentMethodForEmployeePartEnumType.CARD
                } else {
                    null
                }
            }

            val action = PaymentMethodsFragmentDirections.actionGotoAddPaymentMulti(addingPaymentParams = AddingPaymentParams(methodsEligible, alreadyFilledIn))
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }

        // The add flows report back under these keys; the list reloads when either returns.
        setFragmentResultListener("add_payment_method_card") { _, _ ->
            reloadPaymentMethods()
        }

        setFragmentResultListener("add_payment_method_sepa") { _, _ ->
            reloadPaymentMethods()
        }

        // The delete_payment_method_enabled feature flag is stored in viewModel.selected on every
        // view creation.
        viewModel.selected = FlipperProxy.from(FeatureFlags).isEnabled("delete_payment_method_enabled")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so this icon replaces the one the toolbar setup
        // applies.
        binding.toolbar.setNavigationIcon(DrawableIds.backArrow)
        // Posts an empty payment_methods_updated result to the parent each time the view is
        // created, whether or not anything changed.
        setFragmentResult("payment_methods_updated", Bundle())
        // First load of the list for this view.
        reloadPaymentMethods()
    }

    companion object
}
