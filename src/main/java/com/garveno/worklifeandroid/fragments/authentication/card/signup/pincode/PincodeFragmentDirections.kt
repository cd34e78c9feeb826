/*
 * Builds navigation directions out of the pincode screen. Each of the two companion factory
 * methods wraps a TokenAndEmployee in a private data class. That class's actionId picks the
 * destination action, and its arguments getter packs the value into a new Bundle under the key
 * "tokenAndEmployee". A new Bundle is built on each read of arguments, so callers never share one.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.pincode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import app.config5.ViewIds
import java.io.Serializable

class PincodeFragmentDirections private constructor() {
  /**
   * As a data class, two instances compare equal when their tokenAndEmployee values are equal.
   */
  private data class ActionStartDefinePassword(
    private val tokenAndEmployee: TokenAndEmployee
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionStartDefinePassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked by checking TokenAndEmployee's class at runtime. Parcelable is
        // tried first, so a type that implements both interfaces is stored as Parcelable. A type
        // that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
          result.putParcelable("tokenAndEmployee", this.tokenAndEmployee as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
          result.putSerializable("tokenAndEmployee", this.tokenAndEmployee as Serializable)
        } else {
          throw UnsupportedOperationException(TokenAndEmployee::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same argument packing as ActionStartDefinePassword; only actionId differs.
   */
  private data class ActionStartCongratulation(
    private val tokenAndEmployee: TokenAndEmployee
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionStartCongratulation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
          result.putParcelable("tokenAndEmployee", this.tokenAndEmployee as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
          result.putSerializable("tokenAndEmployee", this.tokenAndEmployee as Serializable)
        } else {
          throw UnsupportedOperationException(TokenAndEmployee::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only actionId and arguments and never the
     * private class.
     */
    fun actionStartDefinePassword(tokenAndEmployee: TokenAndEmployee): NavDirections =
        ActionStartDefinePassword(tokenAndEmployee)

    fun actionStartCongratulation(tokenAndEmployee: TokenAndEmployee): NavDirections =
        ActionStartCongratulation(tokenAndEmployee)
  }
}
