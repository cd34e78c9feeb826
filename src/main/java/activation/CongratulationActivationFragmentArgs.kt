/*
 * Rebuilds the congratulation screen's navigation argument from a Bundle and gives it value
 * equality, so two instances holding equal TokenAndEmployee objects compare and hash alike.
 */
package activation

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import java.io.Serializable

class CongratulationActivationFragmentArgs(
	val tokenAndEmployee: TokenAndEmployee
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CongratulationActivationFragmentArgs {
			// Setting the class loader lets the bundle unmarshal the app's TokenAndEmployee class
			// when the value is read.
			bundle.classLoader = CongratulationActivationFragmentArgs::class.java.classLoader
			return if (bundle.containsKey("tokenAndEmployee")) {
				val tokenAndEmployee: TokenAndEmployee?
				if (Parcelable::class.java.isAssignableFrom(TokenAndEmployee::class.java) || Serializable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
					tokenAndEmployee = bundle.get("tokenAndEmployee") as TokenAndEmployee?
				} else {
					throw UnsupportedOperationException(TokenAndEmployee::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				// A present key holding null and an absent key both end in
				// IllegalArgumentException, each with its own message.
				if (tokenAndEmployee == null) {
					throw IllegalArgumentException("Argument \"tokenAndEmployee\" is marked as non-null but was passed a null value.")
				}
				CongratulationActivationFragmentArgs(tokenAndEmployee)
			} else {
				throw IllegalArgumentException("Required argument \"tokenAndEmployee\" is missing and does not have an android:defaultValue")
			}
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CongratulationActivationFragmentArgs) return false

		if (tokenAndEmployee != other.tokenAndEmployee) return false

		return true
	}

	override fun hashCode(): Int {
		return tokenAndEmployee.hashCode()
	}

	override fun toString(): String {
		return "CongratulationActivationFragmentArgs(tokenAndEmployee=$tokenAndEmployee)"
	}
}
