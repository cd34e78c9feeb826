/*
 * Rebuilds the refund detail screen's navigation arguments from a Bundle. fromBundle reads four
 * keys in turn. The benefit, employeeId and refund keys give null when absent. An absent id gives
 * an empty string, while an id key that holds null throws.
 */
package app.refund

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Refund
import java.io.Serializable

data class RefundDetailFragmentArgs(
    val benefit: EmployeeBenefit?,
    val employeeId: String?,
    val refund: Refund?,
    val id: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundDetailFragmentArgs {
            // The Bundle needs this class loader to instantiate the app's Parcelable model classes
            // when their values are read.
            bundle.classLoader = RefundDetailFragmentArgs::class.java.classLoader
            val benefit = if (bundle.containsKey("benefit")) {
                // A model type that is neither Parcelable nor Serializable throws here. Otherwise
                // the stored value is cast as is, and it may itself be null.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) || Serializable::class.java.isAssignableFrom(
                        EmployeeBenefit::class.java
                    )
                ) {
                    bundle.get("benefit") as EmployeeBenefit?
                } else throw UnsupportedOperationException(EmployeeBenefit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                null
            }

            val empId = if (bundle.containsKey("employeeId")) {
                // An absent key and a stored null both end up as null.
                bundle.getString("employeeId")
            } else {
                null
            }

            val refund = if (bundle.containsKey("refund")) {
                if (Parcelable::class.java.isAssignableFrom(Refund::class.java) || Serializable::class.java.isAssignableFrom(
                        Refund::class.java
                    )
                ) {
                    bundle.get("refund") as Refund?
                } else throw UnsupportedOperationException(Refund::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                null
            }

            val id = if (bundle.containsKey("id")) {
                // The Elvis throw keeps id non-null when the key is present but holds null.
                bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return RefundDetailFragmentArgs(benefit, empId, refund, id)
        }
    }
}
