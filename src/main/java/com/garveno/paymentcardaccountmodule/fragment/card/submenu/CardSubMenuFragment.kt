/*
 * Shows a menu of actions for the card selected in the parent fragment and routes each action to a
 * screen. The fragment's own CompanyViewModel is bound as the layout presenter. Its accounts,
 * employees, payslips, contracts and payment-method LiveData each trigger navigation when they
 * emit, and all but employees pass the selected card or its id. When the shared card list or
 * position changes, startGooglePayment checks the selected card against remote config flags and
 * Google Pay tokens and sets the busy state.
 */
package com.garveno.paymentcardaccountmodule.fragment.card.submenu

import androidx.navigation.Navigation
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import app.cardflip.CardFlipViewModel
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.paymentcardaccountmodule.fragment.card.CardFragmentDirections
import app.company.viewmodel.CompanyViewModel
import com.google.firebase.Firebase
import app.databinding.SummaryCardsBinding
import com.google.firebase.remoteconfig.remoteConfig
import token.WalletTokenInfo
import app.ui2.FocusUtils
import app.wallet.GooglePayManager

/**
 * A simple [Fragment] subclass.
 */
class CardSubMenuFragment : NavigationFragment() {
    /**
     * Assigned in onCreateView and read only by observers registered there, so it is set before
     * any of them run.
     */
    private lateinit var sharedViewModel: CardFlipViewModel

    companion object

    /**
     * Checks the selected card against Google Pay and updates the busy state
     * */
    private fun startGooglePayment(context: Context, card: Card?, paymentProvider: PaymentProvider?) {
        // Firebase Remote Config gives false for a key that has no value.
        val googlePayEnabled = Firebase.remoteConfig.getBoolean("google_pay_enabled")

        // Since && binds tighter than ||, the last test is (!enabled && !forced). For example,
        // enabled false and forced true passes. A null card fails the status test because null is
        // not ACTIVE, and busy is cleared.
        if (card?.status != CardStatus.ACTIVE || card.last4.isNullOrBlank() || !googlePayEnabled && !isGooglePayForced()) {
            viewModel.setBusy(false)
            return
        }

        // Only STRIPE and ADYEN change the busy state past this point. Any other provider,
        // including null, leaves it unchanged.
        when (paymentProvider) {
            PaymentProvider.STRIPE -> {
                val last4 = card.last4
                // The local copy lets the null check give a non-null String for targetLast4.
                if (last4 != null) {
                    // A found token, no token, or NO_ACTIVE_WALLET sets busy to true. A failure,
                    // an inactive token or any other error code sets it to false.
                    GooglePayManager.fetchTokens(
                        context = context,
                        targetLast4 = last4,
                        callback = object : GooglePayManager.TokenCallback {
                            override fun onTokenFound(tokenInfo: WalletTokenInfo) {
                                viewModel.setBusy(true)
                            }

                            override fun onFailure(exception: Exception) {
                                viewModel.setBusy(false)
                            }

                            override fun onNoTokenFound() {
                                viewModel.setBusy(true)
                            }

                            override fun onTokenInactive() {
                                viewModel.setBusy(false)
                            }

                            override fun onGooglePayErrorCode(errorCode: GooglePayManager.GooglePayErrorCode) {
                                when (errorCode) {
                                    GooglePayManager.GooglePayErrorCode.NO_ACTIVE_WALLET -> viewModel.setBusy(true)
                                    else -> viewModel.setBusy(false)
                                }
                            }
                        }
                    )
                } else {
                    viewModel.setBusy(false)
                }
            }

            PaymentProvider.ADYEN -> {
                // For Adyen: Handle busy state here
                viewModel.setBusy(true)
            }

            else -> {}
        }
    }

    /**
     * Lets daldevel users through the gate in startGooglePayment even when google_pay_enabled is
     * off, but only while the forced flag is on.
     */
    private fun isGooglePayForced(): Boolean {
        val forcedForDaldevel = Firebase.remoteConfig.getBoolean("google_pay_forced_daldevel")
        // == true makes a missing user or a null flag count as not a daldevel user.
        val isDaldevelUser = LoggedUserManager.getMe()?.isDaldevelUser() == true
        return forcedForDaldevel && isDaldevelUser
    }

    /**
     * Scoped to this fragment, unlike sharedViewModel, so its navigation LiveData belong to this
     * menu alone.
     */
    override val viewModel: CompanyViewModel by viewModels()
    internal lateinit var binding: SummaryCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the listener outlives view recreation; each confirmation result
        // reloads the company data.
        setFragmentResultListener("result_blocked_card_confirmation") { _, _ ->
            viewModel.loadCompany()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SummaryCardsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner// Indicates Data binding will be uses for observing LiveData
        binding.setPresenter(viewModel)
        // Taken from the parent fragment's store so it holds the same cards and position the
        // parent shows. requireParentFragment throws if there is no parent.
        sharedViewModel = ViewModelProvider(requireParentFragment()).get(CardFlipViewModel::class.java)
        binding.setViewModel(sharedViewModel)
        // The emitted value is ignored; each emission acts as a navigation event chosen by the
        // shared view model's payment provider.
        viewModel.getAccounts().observe(viewLifecycleOwner, Observer {
            when(sharedViewModel.paymentProvider) {
                PaymentProvider.STRIPE -> {
                    // The same getSelectedCard(cardsData, positionData) lookup recurs below. A
                    // null result skips navigation.
                    val selectedCard = sharedViewModel.getSelectedCard(sharedViewModel.cardsData.value, sharedViewModel.positionData.value)
                    selectedCard?.let { card ->
                        val action = CardFragmentDirections.actionToAccounts(card)
                        FocusUtils.moveFocusInDirection(Navigation.findNavController(binding.root), action)
                    }
                }

                PaymentProvider.ADYEN -> {
                    startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.android.com/payapp")
                    ))
                }

                else -> {}
            }
        })

        viewModel.getEmployees().observe(viewLifecycleOwner, Observer {
            // The only action that does not depend on a selected card.
            val action = CardFragmentDirections.actionToEmployees()
            FocusUtils.moveFocusInDirection(findNavController(),action)
        })

        viewModel.getPayslips().observe(viewLifecycleOwner, Observer {
            sharedViewModel.getSelectedCard(
                sharedViewModel.cardsData.value,
                sharedViewModel.positionData.value)?.let {
                val action = CardFragmentDirections.actionToPayslips(it)
                FocusUtils.moveFocusInDirection(findNavController(),action)
            }
            })

        // Contracts need the card's id, so a card with a null id does not navigate.
        viewModel.getContracts().observe(viewLifecycleOwner, Observer {
            sharedViewModel.getSelectedCard(
                sharedViewModel.cardsData.value,
                sharedViewModel.positionData.value)?.let { card ->
                card.id?.let {
                    val action = CardFragmentDirections.actionToContracts(it)
                    FocusUtils.moveFocusInDirection(findNavController(),action)
                }
            }
        })

        // This observer and the one on positionData run the same check. Each reads the latest
        // value of both LiveData, so the busy state follows whichever changes. LiveData also
        // delivers a value already set when the observer is registered.
        sharedViewModel.cardsData.observe(
            viewLifecycleOwner,
            Observer { startGooglePayment(requireContext(), sharedViewModel.getSelectedCard(
                    sharedViewModel.cardsData.value,
                    sharedViewModel.positionData.value
                ),
                sharedViewModel.paymentProvider
            )
            })

        sharedViewModel.positionData.observe(
            viewLifecycleOwner,
            Observer { startGooglePayment(requireContext(), sharedViewModel.getSelectedCard(
                    sharedViewModel.cardsData.value,
                    sharedViewModel.positionData.value
                ),
                sharedViewModel.paymentProvider
                )
            }
        )

        // The action takes the first element of the selectedIds value and the selected card's id,
        // both of which may be null here. ifAllNotNull2 is handed both values, and the last
        // argument is passed as true.
        viewModel.getPaymentMethods().observe(viewLifecycleOwner, Observer {
            val sdkOutPutData = sharedViewModel.selectedIds.value
            val selectedId = sharedViewModel.getSelectedCard(
                sharedViewModel.cardsData.value,
                sharedViewModel.positionData.value
            )?.id
            NotNullBlocks.ifAllNotNull2(
                sdkOutPutData,
                selectedId
            ) { sdkOutPut, cardId ->
                val action = CardFragmentDirections.actionToPaymentMethods(
                    (sdkOutPut).first,
                    (cardId),
                    true
                )
                FocusUtils.moveFocusInDirection(
                    findNavController(),
                    action
                )
            }
        })

        // The root view, which carries the observers' viewLifecycleOwner scope.
        return binding.root
    }
}
