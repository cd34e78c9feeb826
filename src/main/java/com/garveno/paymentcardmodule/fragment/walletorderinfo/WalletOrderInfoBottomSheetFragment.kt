/*
 * Shows a wallet order's details in a bottom sheet that stays fully expanded. onCreateDialog
 * installs a show listener that forces the sheet open and keeps it from resting collapsed.
 * onCreateView passes the order from the navigation arguments to the view model, then binds that
 * view model to the inflated layout. onViewCreated records a screen event with analytics.
 */
package com.garveno.paymentcardmodule.fragment.walletorderinfo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics3.AnalyticsHub
import app.ui.binding.BottomSheetBinding
import events.WalletOrderInfoScreenEvent
import app.loading.ui.LoaderBottomSheetFragment
import app.wallet2.WalletOrderInfoArgs
import app.wallet2.WalletOrderInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class WalletOrderInfoBottomSheetFragment : LoaderBottomSheetFragment() {
    override val viewModel: WalletOrderInfoViewModel by viewModels()
    private val args by navArgs<WalletOrderInfoArgs>()

    /**
     * The cast relies on onCreateDialog always producing a BottomSheetDialog. If the sheet
     * container cannot be found, nothing is expanded and no callback is added.
     */
    private fun expandSheet(di: DialogInterface) {
        val d = di as BottomSheetDialog

        val bottomSheet: FrameLayout? = d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // A drag that settles in the collapsed state is reverted to expanded, so
                        // the sheet never rests half open. Other states, such as hidden, pass
                        // through unchanged.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // set the listener
        dialog.setOnShowListener { di -> expandSheet(di) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = BottomSheetBinding.inflate(inflater, container, false).apply {
            val vm = this@WalletOrderInfoBottomSheetFragment.viewModel.apply {
                // The order is handed to the view model before setViewModel, so the first binding
                // already sees the order data.
                showOrderInfo(args.employeeWalletOrder)
            }
            setViewModel(vm)
        }

        return dataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view records the screen event again.
        AnalyticsHub.instance().track(WalletOrderInfoScreenEvent())
    }
}
