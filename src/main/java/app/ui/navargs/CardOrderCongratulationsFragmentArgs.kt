/*
 * Holds the single navigation argument flow and rebuilds it from a Bundle. fromBundle sets the
 * class loader, checks that the key exists, reads the value as the enum and rejects null. A
 * missing or null flow therefore throws IllegalArgumentException. Equality and hashing depend only
 * on flow.
 */
package app.ui.navargs

import android.os.Bundle
import android.os.Parcelable
import com.garveno.useraccountmodule.fragments.myaddress.CongratulationsUpdateAddressFlowEnum
import java.io.Serializable
import androidx.navigation.NavArgs

class CardOrderCongratulationsFragmentArgs(
    val flow: CongratulationsUpdateAddressFlowEnum
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CardOrderCongratulationsFragmentArgs -> false
            flow != other.flow -> false
            else -> true
        }
    }

    override fun hashCode(): Int = this.flow.hashCode()

    override fun toString(): String =
        "CardOrderCongratulationsFragmentArgs(flow=$flow)"

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): CardOrderCongratulationsFragmentArgs {

            // Set before reading so that stored objects are restored with this class's loader.
            bundle.classLoader = CardOrderCongratulationsFragmentArgs::class.java.classLoader

            require(bundle.containsKey("flow")) {
                "Required argument \"flow\" is missing and does not have an android:defaultValue"
            }

            val flowClass = CongratulationsUpdateAddressFlowEnum::class.java

            val flow =
                when {
                    // Kotlin enums implement Serializable, so for this type this branch is taken
                    // and the throw below is never reached.
                    Parcelable::class.java.isAssignableFrom(flowClass) ||
                            Serializable::class.java.isAssignableFrom(flowClass) -> {
                        // A stored value of another type fails here with ClassCastException, not
                        // IllegalArgumentException.
                        bundle.get("flow") as CongratulationsUpdateAddressFlowEnum?
                    }

                    else -> throw UnsupportedOperationException(
                        "${flowClass.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

            // Throws IllegalArgumentException when the key is present but holds null.
            return CardOrderCongratulationsFragmentArgs(
                flow = requireNotNull(flow) {
                    "Argument \"flow\" is marked as non-null but was passed a null value."
                }
            )
        }
    }
}
