/*
 * Builds the navigation directions that open the web view for one external service. The nested
 * class is private, so the companion factory is the only way to get an instance. The navigation
 * component reads its action id and its arguments Bundle, which holds the service under the key
 * "external_service".
 */
package com.garveno.worklifeandroid.fragments.externalServiceDescription

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.ExternalService
import java.io.Serializable
import resources.R
import androidx.navigation.NavDirections

abstract class ExternalServiceActions {

    companion object {
        fun createStartWebViewAction(externalService: ExternalService): NavDirections {
            return FailureAction(externalService)
        }
    }

    private class FailureAction(private val externalService: ExternalService) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_external_service_webview
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the class, not the instance, so every service takes the same
            // branch. An enum type that does not also implement Parcelable ends up in the
            // Serializable branch, because every Java enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(ExternalService::class.java)) {
                result.putParcelable("external_service", externalService as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExternalService::class.java)) {
                result.putSerializable("external_service", externalService as Serializable)
            } else {
                throw UnsupportedOperationException(ExternalService::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Equality and hash depend only on the wrapped service, so two actions built for the same
         * service compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FailureAction) {
                return false
            }
            return externalService == other.externalService
        }

        override fun hashCode(): Int {
            return externalService.hashCode()
        }

        override fun toString(): String {
            return ("ActionStartExternalServiceWebView(externalService="
                    + externalService
                    + ")")
        }
    }
}
