/*
 * Creates navigation directions to the personal-info sign-up step, carrying email, company,
 * registration number and a feature flag. The outer constructor and the data class are private, so
 * the companion factory is the only way to get one. Each read of arguments builds a fresh Bundle
 * under the keys the destination reads.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.registrationnumber

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.Company
import app.config5.ViewIds
import java.io.Serializable

class SignUpPersonalInfoDirections private constructor() {
  private data class ActionStartSignUpPersonalInfo(
    val email: String,
    val company: Company,
    val registrationNumber: String?,
    val hasWSFeatureEnabled: Boolean
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionStartSignUpPersonalInfo


    // Builds the navigation arguments bundle
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      // Company is stored as Parcelable if it implements it, else as Serializable; if it is
      // neither, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
        result.putParcelable("company", this.company as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
        result.putSerializable("company", this.company as Serializable)
      } else {
        throw UnsupportedOperationException(Company::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null number is still written, so the key exists with a null value.
      result.putString("registration_number", this.registrationNumber)
      result.putBoolean("hasWSFeatureEnabled", this.hasWSFeatureEnabled)
      return result
    }
  }

  companion object {
    fun actionStartSignUpPersonalInfo(
      email: String,
      company: Company,
      registrationNumber: String?,
      hasWSFeatureEnabled: Boolean
    ): NavDirections = ActionStartSignUpPersonalInfo(email, company, registrationNumber, hasWSFeatureEnabled)
  }
}
