/*
 * Builds the navigation directions used when leaving the address screen. One direction carries a
 * flow value as the "flow" argument of the congratulations action. The other is an argument-less
 * action back to the account destination. The class cannot be instantiated, so callers use the
 * companion factories.
 */
package com.garveno.useraccountmodule.fragments.myaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.ViewIds
import java.io.Serializable

abstract class CongratulationsDirections private constructor() {

    private class StartCongratulationsAction(
        private val flow: CongratulationsUpdateAddressFlowEnum) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flow type is checked for Parcelable first and then Serializable, and is
                // stored under the "flow" key. A type that is neither makes reading the arguments
                // throw, so navigation never happens without the flow.
                if (Parcelable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    result.putParcelable("flow", flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CongratulationsUpdateAddressFlowEnum::class.java)) {
                    result.putSerializable("flow", flow as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CongratulationsUpdateAddressFlowEnum::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = ViewIds.actionStartCardOrderCongratulations

        /**
         * Two actions are equal exactly when their flow values are equal, which matches hashCode,
         * since it hashes only flow.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StartCongratulationsAction

            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            return flow.hashCode()
        }

        override fun toString(): String {
            return "ActionStartCardOrderCongratulations(flow=$flow)"
        }
    }

    companion object {
        fun create(flow: CongratulationsUpdateAddressFlowEnum): NavDirections = StartCongratulationsAction(flow)

        fun createDefault(): NavDirections = ActionOnlyNavDirections(ViewIds.actionMyAddressToAccount)
    }
}
