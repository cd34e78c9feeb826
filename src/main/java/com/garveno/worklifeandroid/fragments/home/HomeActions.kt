/*
 * Builds NavDirections objects for moves out of the home screens, each carrying an action id from
 * ViewIds and, where needed, a Bundle of arguments. Callers go only through the Factory companion.
 * It returns the private data classes typed as NavDirections, or an ActionOnlyNavDirections for
 * actions that take no arguments. Each arguments getter builds a fresh Bundle from the constructor
 * values on every read, so no action holds Bundle state of its own.
 */
package com.garveno.worklifeandroid.fragments.home

import androidx.navigation.ActionOnlyNavDirections as ActionIdDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.config5.ViewIds
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Employee
import java.io.Serializable

/**
 * It is abstract and has no members of its own, so it is never instantiated; its companion is the
 * only entry point.
 */
abstract class HomeActions {
    /**
     * As a data class, its equality and hashCode come from employee alone; the action id is a
     * constant outside the constructor.
     */
    private data class AddressManagementAction(val employee: Employee?) : NavDirections {
        override val actionId: Int = ViewIds.actionStartAddressManagement

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle put method by checking at runtime which interface the Employee
                // class implements, trying Parcelable first. A null employee is cast to the
                // nullable type and stored as a null value. If Employee implemented neither
                // interface, the employee key would simply be absent.
                if (Parcelable::class.java.isAssignableFrom(Employee::class.java)) {
                    result.putParcelable("employee", employee as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Employee::class.java)) {
                    result.putSerializable("employee", employee as Serializable?)
                }
                return result
            }

        /**
         * Names the action rather than the class, in the same style as the other actions'
         * toString.
         */
        override fun toString(): String {
            return "ActionStartAddressManagement(employee=$employee)"
        }
    }

    private data class BenefitCertifyAction(val employeeId: String, val employeeBenefitId: String) : NavDirections {
        override val actionId: Int = ViewIds.actionStartBenefitCertify

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys are plain string literals, so renaming one here without changing the
                // side that reads it would leave that side with no value.
                result.putString("employeeId", employeeId)
                result.putString("employeeBenefitId", employeeBenefitId)
                return result
            }

        override fun toString(): String {
            return "ActionStartBenefitCertify(employeeId=$employeeId, employeeBenefitId=$employeeBenefitId)"
        }
    }

    private data class BenefitDetailAction(
        val employeeId: String,
        val employeeBenefitId: String,
        val employee: Employee?
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartBenefitDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("employeeId", employeeId)
                result.putString("employeeBenefitId", employeeBenefitId)
                // Uses the same runtime Parcelable-then-Serializable choice as
                // AddressManagementAction, under the same employee key, next to the two ids.
                if (Parcelable::class.java.isAssignableFrom(Employee::class.java)) {
                    result.putParcelable("employee", employee as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Employee::class.java)) {
                    result.putSerializable("employee", employee as Serializable?)
                }
                return result
            }

        override fun toString(): String {
            return "ActionStartBenefitDetail(employeeId=$employeeId, employeeBenefitId=$employeeBenefitId, employee=$employee)"
        }
    }

    private data class CardTrackingAction(val card: Card) : NavDirections {
        override val actionId: Int = ViewIds.actionStartCardTracking

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Card is not nullable, and a Card class that is neither Parcelable nor
                // Serializable is not skipped. Instead, reading arguments throws
                // UnsupportedOperationException when arguments is read, not when the action is
                // built.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", card as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String {
            return "ActionStartCardTracking(card=$card)"
        }
    }

    private data class ExternalCardContentAction(val url: String) : NavDirections {
        override val actionId: Int = ViewIds.actionStartExternalCardContent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                return result
            }

        override fun toString(): String {
            return "ActionStartExternalCardContent(url=$url)"
        }
    }

    /**
     * Uses the same url key and shape as ExternalCardContentAction but a different action id, so
     * the two differ only in destination.
     */
    private data class MerchantMapAction(val url: String) : NavDirections {
        override val actionId: Int = ViewIds.actionStartMerchantMap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                return result
            }

        override fun toString(): String {
            return "ActionStartMerchantMap(url=$url)"
        }
    }

    /**
     * Carries content text under the content key rather than a url.
     */
    private data class StaticCardContentAction(val content: String) : NavDirections {
        override val actionId: Int = ViewIds.actionStartStaticCardContent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content", content)
                return result
            }

        override fun toString(): String {
            return "ActionStartStaticCardContent(content=$content)"
        }
    }

    /**
     * Every factory returns the NavDirections interface, so callers never see the private classes
     * and cannot depend on their fields.
     */
    companion object Factory {
        fun startAddressManagement(employee: Employee?): NavDirections {
            return AddressManagementAction(employee)

        }

        fun startBenefitCertify(employeeId: String, employeeBenefitId: String): NavDirections {
            return BenefitCertifyAction(employeeId, employeeBenefitId)

        }

        fun startBenefitDetail(employeeId: String, employeeBenefitId: String, employee: Employee?): NavDirections {
            return BenefitDetailAction(employeeId, employeeBenefitId, employee)

        }

        /**
         * ActionOnlyNavDirections, imported as ActionIdDirections, carries only the action id and
         * an empty argument Bundle. Every no-argument action here is built this way.
         */
        fun startPrimaryAction(): NavDirections {
            return ActionIdDirections(ViewIds.action_homeFragment_to_registration)

        }

        fun startSecondaryAction(): NavDirections {
            return ActionIdDirections(ViewIds.action_homeFragment_to_login)

        }

        fun startCardTracking(card: Card): NavDirections {
            return CardTrackingAction(card)

        }

        fun startExternalCardContent(url: String): NavDirections {
            return ExternalCardContentAction(url)

        }

        fun startMerchantMap(url: String): NavDirections {
            return MerchantMapAction(url)

        }

        /**
         * These two ids name card-activation fragment actions rather than home-fragment ones, but
         * they are built the same way, with no arguments.
         */
        fun startDeclinedAction(): NavDirections {
            return ActionIdDirections(ViewIds.action_cardActivationFragment_to_cardActivationFailedFragment)

        }

        fun startRetryAction(): NavDirections {
            return ActionIdDirections(ViewIds.action_cardActivationFragment_to_cardActivationWarningFragment)

        }

        fun startStaticCardContent(content: String): NavDirections {
            return StaticCardContentAction(content)

        }
    }
}
