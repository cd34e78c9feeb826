/*
 * Defines the navigation directions that lead away from the personal information sign-up screen,
 * each carrying the token and employee value and, for the pin-code step, the phone string. The
 * three direction classes are private, so callers get them only as NavDirections from the
 * companion factory. Each arguments getter builds a new Bundle. It stores the token as Parcelable
 * or Serializable, chosen by checking the TokenAndEmployee class at runtime, and throws if the
 * class is neither. equals and hashCode compare by value, so two directions built from equal
 * inputs are interchangeable.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.personalinformation

/**
 * The private constructor together with abstract means nothing can create or extend this holder.
 * It exists only to scope the nested directions and the companion.
 */
abstract class PersonalInformationActions private constructor() {

    /**
     * The pin-code destination must read the keys "tokenAndEmployee" and "phone" exactly as
     * written here.
     */
    private class StartCardPinCodeAction constructor(
        private val tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee,
        private val phone: kotlin.String
    ) : androidx.navigation.NavDirections {

        /**
         * This id must match an action declared in the navigation graph, or navigating with this
         * direction fails at runtime.
         */
        override val actionId: kotlin.Int
            get() = app.config5.ViewIds.actionStartCardPinCode

        override val arguments: android.os.Bundle
            get() {
                // A fresh Bundle is built on every read, so changing one returned Bundle never
                // affects a later read.
                val result = android.os.Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // always stored as a Parcelable.
                if (android.os.Parcelable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putParcelable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as android.os.Parcelable
                    )
                } else if (java.io.Serializable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putSerializable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as java.io.Serializable
                    )
                } else {
                    // This runs only when arguments is read, not when the direction is
                    // constructed, so a wrong model type shows up at navigation time.
                    throw kotlin.UnsupportedOperationException(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The phone is stored exactly as passed in, with no reformatting.
                result.putString("phone", this.phone)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is StartCardPinCodeAction) return false

            // Both fields take part in equality, which keeps equals consistent with hashCode
            // below.
            if (tokenAndEmployee != other.tokenAndEmployee) return false
            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = tokenAndEmployee.hashCode()
            // Hashes are combined with multiplier 31. For example, a token hash of 2 and a phone
            // hash of 5 give 31*2+5=67.
            result = 31 * result + phone.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "ActionStartCardPinCode(tokenAndEmployee=$tokenAndEmployee, phone=$phone)"
        }
    }

    /**
     * Carries only the token to the congratulation destination and encodes it under the same key
     * and rules as the pin-code direction.
     */
    private class StartCongratulationAction constructor(
        private val tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
    ) : androidx.navigation.NavDirections {

        override val actionId: kotlin.Int
            get() = app.config5.ViewIds.actionStartCongratulation

        override val arguments: android.os.Bundle
            get() {
                val result = android.os.Bundle()
                if (android.os.Parcelable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putParcelable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as android.os.Parcelable
                    )
                } else if (java.io.Serializable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putSerializable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as java.io.Serializable
                    )
                } else {
                    // This is thrown under the same condition as in the pin-code direction.
                    throw kotlin.UnsupportedOperationException(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is StartCongratulationAction) return false

            if (tokenAndEmployee != other.tokenAndEmployee) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            // The hash is just the token's hash, because equality depends on the token alone.
            return tokenAndEmployee.hashCode()
        }

        override fun toString(): kotlin.String {
            return "ActionStartCongratulation(tokenAndEmployee=$tokenAndEmployee)"
        }
    }

    /**
     * Carries only the token to the define-password destination and follows the same encoding and
     * equality rules.
     */
    private class StartDefinePasswordAction constructor(
        private val tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
    ) : androidx.navigation.NavDirections {

        override val actionId: kotlin.Int
            get() = app.config5.ViewIds.actionStartDefinePassword

        override val arguments: android.os.Bundle
            get() {
                val result = android.os.Bundle()
                if (android.os.Parcelable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putParcelable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as android.os.Parcelable
                    )
                } else if (java.io.Serializable::class.java.isAssignableFrom(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java
                    )
                ) {
                    result.putSerializable(
                        "tokenAndEmployee",
                        this.tokenAndEmployee as java.io.Serializable
                    )
                } else {
                    throw kotlin.UnsupportedOperationException(
                        com.garveno.backendlibrary.models.daldevel.TokenAndEmployee::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is StartDefinePasswordAction) return false

            if (tokenAndEmployee != other.tokenAndEmployee) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            return tokenAndEmployee.hashCode()
        }

        override fun toString(): kotlin.String {
            return "ActionStartDefinePassword(tokenAndEmployee=$tokenAndEmployee)"
        }
    }

    // Creates the navigation actions leaving the personal information screen.
    companion object ActionFactory {
        /**
         * Returns the interface type, so callers never see the private implementation class.
         */
        fun startCardPinCode(
            tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee,
            phone: kotlin.String
        ): androidx.navigation.NavDirections =
            StartCardPinCodeAction(tokenAndEmployee, phone)

        fun startCongratulation(
            tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
        ): androidx.navigation.NavDirections =
            StartCongratulationAction(tokenAndEmployee)

        fun startDefinePassword(
            tokenAndEmployee: com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
        ): androidx.navigation.NavDirections =
            StartDefinePasswordAction(tokenAndEmployee)
    }

}
