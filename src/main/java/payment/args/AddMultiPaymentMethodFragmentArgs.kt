/*
 * Rebuilds this screen's navigation arguments from a Bundle. fromBundle reads each key on its own:
 * a missing boolean key defaults to false and a missing params key gives null. An empty bundle
 * therefore yields (false, false, null).
 */
package payment.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddingPaymentParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddMultiPaymentMethodFragmentArgs(
    val isFromReimbursementPopup: Boolean,
    val isFromDebt: Boolean,
    val addingPaymentParams: AddingPaymentParams?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMultiPaymentMethodFragmentArgs {
            // Sets the class loader so a parcelled AddingPaymentParams can be unmarshalled with
            // this module's classes.
            bundle.classLoader = AddMultiPaymentMethodFragmentArgs::class.java.classLoader
            val isFromReimbursementPopup: Boolean
            if (bundle.containsKey("is_from_reimbursement_popup")) {
                isFromReimbursementPopup = bundle.getBoolean("is_from_reimbursement_popup")
            } else {
                isFromReimbursementPopup = false
            }
            val isFromDebt: Boolean
            if (bundle.containsKey("is_from_debt")) {
                isFromDebt = bundle.getBoolean("is_from_debt")
            } else {
                isFromDebt = false
            }
            val addingPaymentParams: AddingPaymentParams?
            if (bundle.containsKey("adding_payment_params")) {
                // The type check runs only when the key is present and throws
                // UnsupportedOperationException if the type is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AddingPaymentParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AddingPaymentParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AddingPaymentParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Because the cast is nullable, a stored null becomes null; a value of another
                // type throws ClassCastException.
                addingPaymentParams =
                    bundle.get("adding_payment_params") as AddingPaymentParams?
            } else {
                addingPaymentParams = null
            }
            return AddMultiPaymentMethodFragmentArgs(
                isFromReimbursementPopup, isFromDebt,
                addingPaymentParams
            )
        }
    }
}
