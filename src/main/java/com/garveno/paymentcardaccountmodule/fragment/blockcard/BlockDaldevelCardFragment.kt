/*
 * Hosts the block-card screen: it inflates the binding, builds a BlockCardObservable wired to its
 * own listener, and answers the observable's requests with dialogs. The contact-us and cancel
 * dialogs share one layout, reset the flag that opened them when the user keeps the card, and,
 * when FeatureFlags.isEnabled, post a fragment result and navigate up. The confirm dialog loads
 * the employee, then blocks the card with the nav-arg card id and moves on to the card-blocked
 * screen.
 */
package com.garveno.paymentcardaccountmodule.fragment.blockcard

import analytics.events.CancelCardConfirmPopupEvent
import analytics.events.CancelCardContactUsPopupEvent
import analytics.events.CancelCardEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.analytics3.AnalyticsDispatcher
import app.block.daldevel.BlockCardFragmentArgs
import app.block.daldevel.DaldevelCardViewModel
import app.databinding.BlockCardBinding
import app.loading.ui.NavigationFragment
import app.resources.LayoutResIds
import app.resources.StringResIds
import app.ui2.CommonStrings
import app.ui2.FocusUtils.moveFocusInDirection
import app.wallet.FeatureFlags
import com.garveno.backendlibrary.models.daldevel.CardBlockReason
import com.garveno.corelibrary.tools.NotNullBlocks
import dialogs.DialogFactory
import analytics.ScreenView

class BlockDaldevelCardFragment : NavigationFragment() {

    /**
     * Created in onCreateView and read by the listener's dialog buttons to clear flags.
     */
    lateinit var observable: BlockCardObservable
    private lateinit var binding: BlockCardBinding
    private val navArgs: BlockCardFragmentArgs by navArgs()
    override val viewModel: DaldevelCardViewModel by viewModels()
    override val screen: ScreenView = CancelCardEvent()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BlockCardBinding.inflate(inflater, container, false)
        // listener is a property set during construction, so it already exists when this runs.
        observable = BlockCardObservable(listener)
        binding.viewModel = observable
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // An AppBarConfiguration built from the whole graph treats the graph's start destination
        // as top level, so other destinations get an up arrow.
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
    }

    private val listener = object : BlockCardObservable.Callbacks {
        override fun showContactUsDialog() {
            DialogFactory.create(requireContext())
                .setView(
                    LayoutInflater.from(requireContext()).inflate(
                        LayoutResIds.blockCardDialog,
                        null,
                        false
                    )
                )
                .setCancelable(false)
                .setNegativeButton(CommonStrings.keepCardOpen) { dialog, _ ->
                    observable.dismissFlag.set(false)
                    // Runs after dismissFlag is cleared, so the reason that opened this dialog is
                    // unselected when the card is kept; the dialog is not cancelable, so a button
                    // is the only way out.
                    dialog.dismiss()
                }
                .apply {
                    // Without the flag, the dialog has only the keep-open button.
                    if (FeatureFlags.isEnabled) {
                        // The result key is a fixed string that a result listener must match
                        // exactly; after posting it, navigateUp returns to the previous
                        // destination.
                        setPositiveButton(StringResIds.contactUsButton) { _, _ ->
                            setFragmentResult(
                                "BlockDaldevelCardFragment_RESULT_OPEN_CONTACT_US",
                                bundleOf()
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
                .create()
                .also {
                    // The popup event fires when the dialog is shown, not when it is built.
                    it.setOnShowListener {
                        AnalyticsDispatcher.instance.dispatchEvent(CancelCardContactUsPopupEvent())
                    }
                }
                .show()
        }

        // Same as showContactUsDialog except that it clears cancelFlag and registers no show
        // listener, so no popup event is dispatched.
        override fun showCancelDialog() {
            DialogFactory.create(requireContext())
                .setView(
                    LayoutInflater.from(requireContext()).inflate(
                        LayoutResIds.blockCardDialog,
                        null,
                        false
                    )
                )
                .setCancelable(false)
                .setNegativeButton(CommonStrings.keepCardOpen) { dialog, _ ->
                    observable.cancelFlag.set(false)
                    dialog.dismiss()
                }
                .apply {
                    if (FeatureFlags.isEnabled) {
                        setPositiveButton(StringResIds.contactUsButton) { _, _ ->
                            setFragmentResult(
                                "BlockDaldevelCardFragment_RESULT_OPEN_CONTACT_US",
                                bundleOf()
                            )
                            findNavController().navigateUp()
                        }
                    }
                }
                .show()
        }

        // On confirm, loadEmployee supplies the current user; the employee id and navArgs.cardId
        // go to ifAllNotNull, whose block blocks the card with the chosen reason, and the
        // blockCard callback navigates to the card-blocked screen with the same cardId.
        override fun showConfirmBlockDialog(reason: CardBlockReason) {
            DialogFactory.create(requireContext())
                .setTitle(StringResIds.blockCardTitle)
                .setMessage(StringResIds.blockCardMessage)
                .setCancelable(true)
                .setNegativeButton(CommonStrings.cancelButton) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(StringResIds.confirmBlockButton) { _, _ ->
                    viewModel.loadEmployee { me ->
                        NotNullBlocks.ifAllNotNull(me?.currentCompany?.employee?.id, navArgs.cardId) { employeeId, cardId ->
                            viewModel.blockCard(
                                employeeId,
                                cardId,
                                reason,
                                callback = {
                                    findNavController().moveFocusInDirection((BlockDaldevelCardFragmentDirections.gotoCardBlocked(cardId)))
                                }
                            )
                        }
                    }
                }
                .create()
                .also {
                    // Dispatches the confirm popup event each time the dialog is shown.
                    it.setOnShowListener {
                        AnalyticsDispatcher.instance.dispatchEvent(CancelCardConfirmPopupEvent())
                    }
                }
                .show()
        }
    }

    /**
     * An empty companion lets other code attach extension members to the class name.
     */
    companion object
}
