/*
 * Carries the navigation arguments for the my-address screen and rebuilds them from a Bundle.
 * fromBundle reads flow and payment_provider as required non-null values and default_address_data
 * and card_id as optional ones. It then passes them to the constructor by position, so the key
 * names and the argument order must match what the sender put into the bundle.
 */
package app.address2

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import com.garveno.useraccountmodule.fragments.myaddress.AddressData
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum
import java.io.Serializable
import androidx.navigation.NavArgs

data class MyAddressFragmentArgs (
    val flow: CongratulationsUpdateAddressFlowEnum,
    val paymentProvider: PaymentProvider,
    val defaultAddressData: AddressData?,
    val cardId: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAddressFragmentArgs {
            // The class loader is set first so the bundle can unparcel app classes such as
            // AddressData when the values below are read.
            bundle.classLoader = MyAddressFragmentArgs::class.java.classLoader
            // A missing flow key fails here at once; a key that is present but holds null is
            // caught by the elvis check after the cast.
            if (!bundle.containsKey("flow")) throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            val __flow: CongratulationsUpdateAddressFlowEnum?
            __flow = if (Parcelable::class.java.isAssignableFrom(
                    CongratulationsUpdateAddressFlowEnum::class.java
                ) || Serializable::class.java
                    .isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)
            ) {
                // The cast is nullable, so a stored null reaches the elvis throw instead of
                // failing the cast; a value of another type throws ClassCastException.
                bundle.get("flow") as CongratulationsUpdateAddressFlowEnum?
            } else {
                throw UnsupportedOperationException(
                    CongratulationsUpdateAddressFlowEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
            val __defaultAddressData: AddressData?
            __defaultAddressData = if (bundle.containsKey("default_address_data")) {
                if (Parcelable::class.java.isAssignableFrom(
                        AddressData::class.java
                    ) || Serializable::class.java.isAssignableFrom(AddressData::class.java)
                ) {
                    bundle.get("default_address_data") as AddressData?
                } else {
                    throw UnsupportedOperationException(
                        AddressData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            if (!bundle.containsKey("payment_provider")) throw IllegalArgumentException("Required argument \"payment_provider\" is missing and does not have an android:defaultValue")
            val __paymentProvider: PaymentProvider?
            __paymentProvider =
                if (Parcelable::class.java.isAssignableFrom(PaymentProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentProvider::class.java)
                ) {
                    bundle.get("payment_provider") as PaymentProvider?
                } else {
                    throw UnsupportedOperationException(
                        PaymentProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } ?: throw IllegalArgumentException("Argument \"payment_provider\" is marked as non-null but was passed a null value.")
            // card_id stays null when the key is absent, and getString can also return null when
            // the key maps to null.
            var cardId:String? = null
            if(bundle.containsKey("card_id"))
            { cardId = bundle.getString("card_id")}
            return MyAddressFragmentArgs(__flow, __paymentProvider, __defaultAddressData, cardId)
        }
    }
}
