/*
 * Maps stored integer PIN versions to enum constants.
 */
package com.garveno.backendlibrary.models.adyen

enum class AdyenPinVersion(val value: Int) {
    V1(1),
    V2(2);

    companion object {
        /**
         * Any other number, such as 0 or 3, yields V1 instead of failing.
         */
        fun fromInt(value: Int) = when (value) {
            1 -> V1
            2 -> V2
            else -> V1
        }
    }
}
