/*
 * Builds the navigation action from the password step to the congratulation screen, with a
 * TokenAndEmployee as its only argument. The companion factory is the only way to create the
 * private action class, and its arguments Bundle is rebuilt on every read.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.definepassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import java.io.Serializable
import resources.R

class DefinePasswordFragmentDirections private constructor() {
    private data class ActionStartCongratulation(
        val tokenAndEmployee: TokenAndEmployee
        ) : NavDirections {
        override val actionId = R.id.action_start_congratulation

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod") get() {
                val result = Bundle()
                // The type is checked at runtime. A Parcelable value is stored as such, and
                // otherwise a Serializable one, under the key tokenAndEmployee, which the
                // destination's argument reader must match. Any other type throws instead of
                // navigating.
                if (Parcelable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
                    result.putParcelable("tokenAndEmployee",
                            this.tokenAndEmployee as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TokenAndEmployee::class.java)) {
                    result.putSerializable("tokenAndEmployee",
                            this.tokenAndEmployee as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            TokenAndEmployee::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionStartCongratulation(tokenAndEmployee: TokenAndEmployee):
                NavDirections = ActionStartCongratulation(tokenAndEmployee)
    }
}
