/*
 * Shows a preview of a transaction passed in through navigation arguments and connects the screen
 * to a TransactionDetailViewModel. onCreate loads the arguments into the view model before any
 * view exists. onCreateView binds the layout, adds a toolbar menu and registers observers that
 * turn view-model events into navigation, checked-state changes and button loading. onViewCreated
 * then connects the toolbar to the navigation controller and asks the view model to save the
 * split.
 */
package com.garveno.paymentcardmodule.fragment.recompute.preview

import analytics.events.RecomputePreviewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.ui.binding.CardDetailsBinding
import app.ui.recompute.RecomputePreviewFragmentArgs
import app.ui.recompute.TransactionDetailViewModel
import analytics.ScreenView
import ResIds.MenuResources
import ResIds.ViewIds
import ui.dialog.ConfirmDialog

/**
 * Preview screen of the recompute flow.
 */
class RecomputePreviewFragment: NavigationFragment() {

    private lateinit var binding: CardDetailsBinding

    override val screen: ScreenView = RecomputePreviewEvent()

    private val args: RecomputePreviewFragmentArgs by navArgs()
    override val viewModel by viewModels<TransactionDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so transaction, balance and benefits are set before the binding or any
        // observer reads the view model.
        viewModel.setTransaction(args.transaction)
        viewModel.setBalanceId(args.balanceId)
        viewModel.setBenefits(args.benefits.toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CardDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Checked is reset to false each time the view is rebuilt, including after returning from
        // the back stack.
        viewModel.setChecked(false)
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                // Clearing first stops items from being added twice if the menu is built again.
                menu.clear()
                inflater.inflate(MenuResources.previewMenu, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {

                if (item.itemId == ViewIds.previewMenuItem) {
                    // Navigation runs only inside the confirm callback, so dismissing the dialog
                    // leaves the user on this screen.
                    ConfirmDialog.show(requireContext()) {
                        findNavController().navigate(
                            RecomputePreviewRoutes.defaultAction
                        )
                    }
                    // Returning true marks the preview item as handled; any other item returns
                    // false.
                    return true
                }
                return false
            }
        })
        binding.payButton.setCustomOnClick {
            viewModel.updateContentVisibility()
        }

        // None of these observers reads the emitted value, so every emission triggers its action.
        viewModel.contentVisible.observe(viewLifecycleOwner) {
            viewModel.removeBalanceFromTransaction()
        }

        viewModel.successVisible.observe(viewLifecycleOwner) {
            findNavController().navigate(
                RecomputePreviewRoutes.alternateAction
            )
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) {
            viewModel.setChecked(true)
        }

        viewModel.completedVisible.observe(viewLifecycleOwner) {
            viewModel.setChecked(false)
        }

        viewModel.loadingVisible.observe(viewLifecycleOwner) {
            binding.payButton.setLoading(true)
        }

        // This is a second observer on completedVisible, so each emission both clears checked and
        // stops the pay button's loading state.
        viewModel.completedVisible.observe(viewLifecycleOwner) {
            binding.payButton.setLoading(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val configuration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        binding.toolbar.setupWithNavController(navController, configuration)
        // Runs after the toolbar is set up, each time the view is created.
        viewModel.saveTransactionSplit()

    }
}
