/*
 * Shows an API error passed in through navigation arguments and routes the user onward from it.
 * The error is handed to ApiErrorViewModel in onCreate, before any view exists. onCreateView then
 * binds the action buttons to that view model and observes two LiveData streams, one for the
 * button event and one for the error message. Each stream leads to a navigation through
 * FocusUtils.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring.navigo.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.errors.AddExpenseNavigoErrorFragmentArgs as ApiErrorFragmentArgs
import app.errors.ApiErrorViewModel
import app.loading.ui.NavigationFragment
import app.ui.binding.ActionButtonsBinding
import app.ui2.FocusUtils
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidDataException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidPassErrorException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidSourceErrorException
import com.garveno.backendlibrary.network.errors.exceptions.SubscriptionAlreadyExistsException

internal class AddExpenseNavigoErrorFragment: NavigationFragment() {

    private lateinit var binding: ActionButtonsBinding
    override val viewModel : ApiErrorViewModel by viewModels()
    private val args : ApiErrorFragmentArgs by navArgs()

    internal companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Set here rather than in onCreateView, so the error is already in place before the
        // observers below are attached.
        viewModel.setError(args.exception)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        binding.setActionState(viewModel)
        // Lets the binding's LiveData expressions update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root.apply { 
            viewModel.getEventSource().observe(viewLifecycleOwner) { 
                val navDirections = NavigoErrorDirections.toOtherRequest()
                // The empty result is posted before navigating, so the listener for this key
                // learns that another request was chosen.
                setFragmentResult("result_other_requested", Bundle())
                FocusUtils.moveFocusInDirection(findNavController(), navDirections)
            }

            viewModel.getMessageLiveData().observe(viewLifecycleOwner) {
                // Only SubscriptionAlreadyExistsException gets its own screen; these three types
                // and any other value all lead to the general error screen.
                if (it is InvalidPassErrorException || it is InvalidSourceErrorException || it is InvalidDataException) {
                    val navDirections = NavigoErrorDirections.toGeneralError()
                    FocusUtils.moveFocusInDirection(findNavController(), navDirections)
                } else if (it is SubscriptionAlreadyExistsException) {
                    val navDirections = NavigoErrorDirections.toSubscriptionExists()
                    FocusUtils.moveFocusInDirection(findNavController(), navDirections)
                } else {
                    val navDirections = NavigoErrorDirections.toGeneralError()
                    FocusUtils.moveFocusInDirection(findNavController(), navDirections)
                }
            }
        }
    }
}
