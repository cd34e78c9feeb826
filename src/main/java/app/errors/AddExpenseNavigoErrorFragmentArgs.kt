/*
 * Carries an optional API error to an error screen as a navigation argument and rebuilds it from a
 * Bundle. fromBundle reads the "exception" key when it is present and otherwise returns an
 * instance whose exception is null.
 */
package app.errors

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.network.errors.ApiErrorException
import java.io.Serializable

data class AddExpenseNavigoErrorFragmentArgs(val exception: ApiErrorException? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpenseNavigoErrorFragmentArgs {
            // The class loader is set before reading so that the stored value can be unpacked with
            // this app's classes.
            bundle.classLoader = AddExpenseNavigoErrorFragmentArgs::class.java.classLoader
            if (bundle.containsKey("exception")) {
                // The check tests the declared type rather than the stored value, so it gives the
                // same result on every call.
                val exception = if (Parcelable::class.java.isAssignableFrom(ApiErrorException::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiErrorException::class.java)) {
                    bundle.get("exception") as ApiErrorException?
                } else {
                    throw UnsupportedOperationException(ApiErrorException::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return AddExpenseNavigoErrorFragmentArgs(exception)
            } else {
                // A missing key falls back to the default null exception.
                return AddExpenseNavigoErrorFragmentArgs()
            }
        }
    }
}
