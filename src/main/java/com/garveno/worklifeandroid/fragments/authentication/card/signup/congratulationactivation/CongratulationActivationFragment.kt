/*
 * Shows the activation congratulation screen and then starts the next activity. onCreateView
 * inflates the binding, binds an ActivationObservable, fills in the first name from the navigation
 * args and hands the token and employee to the view model. A continue click reaches
 * viewModel.activate through the listener. The view model's main and debt redirect events each
 * start their own activity as a fresh task. Back presses are ignored while the screen is shown.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.congratulationactivation

import analytics.ScreenEvents
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.CongratulationActivationBinding
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.worklifeandroid.activities.debt.DebtActivity
import com.garveno.worklifeandroid.activities.main.MainActivity
import analytics.ScreenView
import activation.ActivationViewModel
import activation.CongratulationActivationFragmentArgs

class CongratulationActivationFragment : NavigationFragment() {

    private lateinit var observable: ActivationObservable
    private val presenter: ScreenView = ScreenEvents()

    override val screen: ScreenView
        get() = presenter

    override val viewModel: ActivationViewModel by viewModels()

    private val args: CongratulationActivationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CongratulationActivationBinding.inflate(inflater, container, false)
        // listener is declared further down, but its initializer runs when the fragment is
        // constructed, so it is already set by the time onCreateView runs.
        observable = ActivationObservable(listener)
        binding.viewModel = observable
        observable.firstName.set(args.tokenAndEmployee.employeeToActivate.firstName)
        viewModel.setTokenAndEmployee(args.tokenAndEmployee)

        // The first value of the pair is the card, null when the employee has none.
        viewModel.mainRedirectEvent.observe(viewLifecycleOwner) { mainRedirectEvent ->
            startMainActivity(true, mainRedirectEvent.first)
        }
        viewModel.debtRedirectEvent.observe(viewLifecycleOwner) { debtRedirectEvent ->
            startDebtActivity(true, debtRedirectEvent)
        }

        // This callback is tied to the fragment's lifecycle and does nothing, which consumes back
        // presses so the user cannot leave this screen that way.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // do nothing
        }

        return binding.root
    }

    private val listener = object : ActivationObservable.ActivationListener {
        override fun onContinue() {
            viewModel.activate()
        }
    }

    private fun startMainActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        // Does nothing when the fragment is detached, because context is then null.
        context?.let {
            val mainIntent = MainActivity.createIntent(it, withPaymentCardTab, userCard)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back in the
            // new activity cannot return to this sign-up flow.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)

            activity?.let { currentActivity ->
                // disable transition animation
                currentActivity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Uses the same flags as startMainActivity, but keeps the default transition animation.
     */
    private fun startDebtActivity(withPaymentCardTab: Boolean, userCard: Card?) {
        context?.let {
            val debtIntent = DebtActivity.createIntent(it, withPaymentCardTab, userCard)
            debtIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(debtIntent)
        }
    }
}
