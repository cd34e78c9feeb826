/*
 * Reads the required cardId navigation argument from a Bundle and compares instances by cardId
 * alone.
 */
package app.block.daldevel

import android.os.Bundle
import androidx.navigation.NavArgs

class BlockCardFragmentArgs(
	val cardId: String
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): BlockCardFragmentArgs {
			bundle.classLoader = BlockCardFragmentArgs::class.java.classLoader
			return if (bundle.containsKey("cardId")) {
				// getString yields null both for an explicit null and for a non-String value under
				// the key, and either case throws here.
				val cardId: String = bundle.getString("cardId") ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
				BlockCardFragmentArgs(cardId)
			} else {
				// A missing key throws instead of falling back, as no default exists.
				throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
			}
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BlockCardFragmentArgs) return false

		if (cardId != other.cardId) return false

		return true
	}

	override fun hashCode(): Int {
		return cardId.hashCode()
	}

	override fun toString(): String {
		return "BlockDaldevelCardFragmentArgs(cardId=$cardId)"
	}
}
