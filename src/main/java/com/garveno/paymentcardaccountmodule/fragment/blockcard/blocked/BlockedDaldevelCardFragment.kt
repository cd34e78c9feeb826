/*
 * Shows the screen that reports a card as blocked and lets the user only confirm and move on. On
 * creation it installs a back-press callback tied to the fragment's lifecycle. When the view is
 * created it inflates the binding and hands it a click handler, whose confirm call reaches the
 * fragment's listener. That listener posts an empty fragment result under a fixed key and then
 * navigates with the directions built by BlockedCardFragmentDirections.
 */
package com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import databinding.BlockedWorklifeCardBinding
import screens.BlockedWorklifeCardScreen
import analytics.ScreenView
import app.ui2.FocusUtils

class BlockedDaldevelCardFragment : NavigationFragment() {
    companion object {

    }

    private var blockedCardHandler: BlockedCardClickHandler? = null

    override val screen: ScreenView = BlockedWorklifeCardScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are consumed and ignored on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val blockedCardBinding = BlockedWorklifeCardBinding.inflate(inflater, container, false)

        // A new handler is made each time the view is created and set as the binding's handler
        // variable, so every inflated layout is wired to the same fragment listener.
        blockedCardHandler = BlockedCardClickHandler(blockedCardListener).also {
            blockedCardBinding.handler = it
        }

        return blockedCardBinding.root
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when onCreateView reads it, even though it is declared below.
     */
    private val blockedCardListener = object : BlockedCardClickHandler.Listener {
        override fun onConfirm() {
            val action = BlockedCardFragmentDirections.createAction()
            // The result is set before navigating, and its bundle is empty, so only the arrival of
            // a result under this key carries meaning for whoever listens in the parent fragment
            // manager.
            setFragmentResult("result_blocked_card_confirmation", bundleOf())
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }
    }
}
