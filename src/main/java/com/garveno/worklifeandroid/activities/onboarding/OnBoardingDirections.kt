/*
 * Builds the navigation action to the sworn statement signing screen. The companion's create is
 * the only way to get one, since it returns a private NavDirections implementation. That
 * implementation holds the two ids, packs them into a fresh Bundle whenever arguments is read, and
 * compares by value so two actions with equal ids are equal.
 */
package com.garveno.worklifeandroid.activities.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import app.config5.ViewIds

sealed class OnBoardingDirections {
    
    companion object ActionFactory {
        fun create(employeeId: String?, employeeBenefitId: String): NavDirections {
            return GoToSwornStatementSignAction(employeeId, employeeBenefitId)
        }
    }
    
    private class GoToSwornStatementSignAction(
        private val employeeId: String?, private val employeeBenefitId: String
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionGoToSwornStatementSign

        /**
         * Builds a new Bundle on every read, so callers never share one; a null employeeId is
         * stored as a null string under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("employeeId", employeeId)
                result.putString("employeeBenefitId", employeeBenefitId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToSwornStatementSignAction) return false

            if (employeeId != other.employeeId) return false
            if (employeeBenefitId != other.employeeBenefitId) return false

            return true
        }

        /**
         * A null employeeId hashes as 0; for example, id hashes 2 and 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode() = 31 * (employeeId?.hashCode() ?: 0) + employeeBenefitId.hashCode()

        override fun toString(): String {
            return "ActionGoToSwornStatementSign(employeeId=$employeeId, employeeBenefitId=$employeeBenefitId)"
        }
    }
}
