package formbinding

import android.content.Context
import databinding.FragmentWorklifeCardAddIbanBinding

/**
 * The context the SEPA confirmation of the add-IBAN screen runs in.
 */
fun ibanFormOf(binding: FragmentWorklifeCardAddIbanBinding): Context = binding.root.context
