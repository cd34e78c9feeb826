/*
 * Shows the card congratulation dialog with back presses blocked, and leaves it either through PIN
 * authentication or by moving on. The view model is initialised from the navigation arguments and
 * then drives the screen through its finish and PIN authentication events. Both finishing paths,
 * the finish event and the PIN view's result, post an empty bundle under the congratulation result
 * key before navigating with CardCongratulationDirections.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardcongratulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import screens.CardCongratulationScreenEvent
import congratulation.CardCongratulationFragmentArgs
import congratulation.CardCongratulationViewModel
import app.databinding.DialogButtonsBinding
import app.loading.ui.NavigationFragment
import app.resources.PinAuthDirections
import app.ui2.FocusUtils
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import analytics.ScreenView

class CardCongratulationFragment : NavigationFragment() {

    private lateinit var binding: DialogButtonsBinding
    override val screen:ScreenView = CardCongratulationScreenEvent()
    private val args by navArgs<CardCongratulationFragmentArgs>()
    override val viewModel: CardCongratulationViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The empty callback is registered with this fragment as lifecycle owner, so back presses
        // are consumed only while the fragment is at least started.
        super.onCreate(savedInstanceState)
        // Back presses are swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogButtonsBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.init(args.isEdit)

        // When the PIN view reports it has finished, the screen ends the same way as on
        // finishEvent: an empty result is posted, then navigation moves on.
        setFragmentResultListener("pinviewfragment_result_pin_view_finished") { _, _ ->
            setFragmentResult("CardActivationCongratulationFragment_result_key", Bundle())
            FocusUtils.moveFocusInDirection(findNavController(), CardCongratulationDirections.createDirections())
        }

        viewModel.finishEvent.observe(viewLifecycleOwner){
            setFragmentResult("CardActivationCongratulationFragment_result_key", Bundle())
            FocusUtils.moveFocusInDirection(findNavController(), CardCongratulationDirections.createDirections())
        }

        // Passes the cardId from this screen's arguments on to the PIN authentication destination,
        // with PIN as the entry type.
        viewModel.pinAuthEvent.observe(viewLifecycleOwner) {
            FocusUtils.moveFocusInDirection(
                findNavController(), PinAuthDirections.createAction(
                    entryType = PinAuthenticationEntryType.PIN,
                    cardId = args.cardId
                )
            )
        }

        return binding.root
    }

    companion object
}
