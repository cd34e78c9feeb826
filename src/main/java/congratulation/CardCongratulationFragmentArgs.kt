/*
 * Builds the card congratulation screen's arguments from a Bundle. card_id is required and must be
 * non-null, while isEdit is optional.
 */
package congratulation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardCongratulationFragmentArgs(
  public val cardId: String,
  public val isEdit: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardCongratulationFragmentArgs {
      bundle.setClassLoader(CardCongratulationFragmentArgs::class.java.classLoader)
      val __isEdit : Boolean
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        // An absent isEdit key defaults to false instead of throwing.
        __isEdit = false
      }
      val __cardId : String?
      if (bundle.containsKey("card_id")) {
        // getString returns null when the key maps to null, which is why a separate null check
        // follows.
        __cardId = bundle.getString("card_id")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
      }
      return CardCongratulationFragmentArgs(__cardId, __isEdit)
    }
  }
}
