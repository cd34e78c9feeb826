/*
 * Shows the payment card empty state: it inflates the shared empty-state layout, binds a click
 * handler whose callback does nothing, and exposes a PaymentCardViewModel scoped to this fragment
 * through a lazily created delegate.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.emptystate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.binding.BaseEmptyStateBinding
import com.garveno.paymentcardmodule.fragment.paymentcard.emptystate.ContextClickHandler.ContextCallback
import kotlin.LazyThreadSafetyMode
import app.loading.ui.NavigationFragment
import app.payment.card.PaymentCardViewModel

class PaymentCardEmptyStateFragment: NavigationFragment() {

    /**
     * Callback handed to ContextClickHandler; its onAction receives the clicked view's context and
     * drops it, so any click routed through the handler has no effect.
     */
    private class NoOpContextListener : ContextCallback {
        override fun onAction(context: Context) {
            // Clicks on the empty state are ignored.
        }
    }

    private var binding: BaseEmptyStateBinding? = null

    private val contextListener = NoOpContextListener()

    // The owner of our view model: this fragment itself.
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The owner is this fragment, so the store, creation extras and factory all come from it;
     * Empty extras and the fragment's own default factory are only fallbacks for an owner without
     * default-factory support.
     */
    private val viewModelLazy = createViewModelLazy(
        PaymentCardViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    ) { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
    }

    override val viewModel: PaymentCardViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val emptyStateBinding = BaseEmptyStateBinding.inflate(inflater, container, false)
        // The binding variable named viewModel receives the click handler, not the
        // PaymentCardViewModel.
        emptyStateBinding.viewModel = ContextClickHandler(contextListener)
        binding = emptyStateBinding
        return emptyStateBinding.root
    }
}
