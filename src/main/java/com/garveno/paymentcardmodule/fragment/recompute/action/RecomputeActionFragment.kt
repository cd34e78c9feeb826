/*
 * Screen where the user picks a different balance for a transaction and then moves on to the
 * recompute preview. `onCreate` seeds the view model from the navigation arguments, and
 * `onCreateView` binds the layout and wires the selector into `viewModel.selectedBalanceId`. It
 * also reacts to `clearTrigger`, either showing an error or navigating with
 * `RecomputeActionDirections`. `onViewCreated` then connects the toolbar and starts loading the
 * balances.
 */
package com.garveno.paymentcardmodule.fragment.recompute.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ResIds.StringRes
import app.loading.ui.NavigationFragment
import app.recompute.BalanceSelectionViewModel
import app.recompute.RecomputeActionFragmentArgs
import app.ui.binding.RecomputeSelectorBinding
import analytics.events.RecomputeChangeEvent
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import notifications.NotificationPresenter
import analytics.ScreenView

internal class RecomputeActionFragment : NavigationFragment() {

    override val screen: ScreenView = RecomputeChangeEvent()

    override val viewModel: BalanceSelectionViewModel by viewModels()
    /**
     * Assigned in `onCreateView`; reading it before then throws.
     */
    private lateinit var binding: RecomputeSelectorBinding
    private val args: RecomputeActionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null balance list or balance id becomes empty here, so the view model never receives
        // null from these two calls.
        viewModel.setApplicableBalances(args.transaction.applicableBalances.orEmpty())
        viewModel.selectBalance(args.transaction.balanceId.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecomputeSelectorBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The selector only writes the pick into the view model; nothing happens until
        // `clearTrigger` fires and the handler below reads `selectedBalanceId`.
        binding.selectorView.onBalanceSelectedListener = {
            viewModel.selectedBalanceId = it
        }

        // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed, so
        // a re-created view does not add a second handler.
        viewModel.clearTrigger.observe(
            viewLifecycleOwner,
            Observer {
                // Keeping the balance already in use is refused with an error notification
                if (binding.selectorView.selectedBalanceId == viewModel.selectedBalance.value) {
                    NotificationPresenter.showNotification(
                        this,
                        getString(StringRes.recompute_same_balance_error),
                        CustomNotificationView.NotificationType.ERROR,
                    )
                } else {
                    // If no balance has been picked, or the balances have not loaded yet, either
                    // `let` skips the block and the trigger does nothing, with no message shown.
                    viewModel.selectedBalanceId?.let { selected ->
                        viewModel
                            .balances
                            .value
                            ?.let {
                                // Passes the whole loaded balances list as the benefits array, not
                                // only the selected entry; the selected id travels separately as
                                // the balance id.
                                val action = RecomputeActionDirections.startRecomputePreview(
                                    args.transaction,
                                    selected,
                                    it.toTypedArray()
                                )

                                findNavController().navigate(action)
                            }
                    }
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Up navigation on the toolbar follows the fragment's nav graph, with no drawer layout
        // attached.
        val controller = findNavController()
        val configuration =
            AppBarConfiguration.Builder(controller.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }

        configuration.build().let {
            binding.toolbar.setupWithNavController(
                controller,
                it
            )
        }

        // Runs every time the view is created, so returning to this screen from the back stack
        // loads the balances again.
        viewModel.loadBalances()
    }

}
