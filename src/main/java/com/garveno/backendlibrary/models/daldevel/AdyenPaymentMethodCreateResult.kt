/*
 * Wraps a payment-method creation result. The action is inspected only when it is a LinkedHashMap,
 * and its "type" entry decides whether the result is a redirect or a threeDS2 result. Any other
 * action type makes both checks false.
 */
package com.garveno.backendlibrary.models.daldevel

data class AdyenPaymentMethodCreateResult(
    val resultCode: String?,
    val action: Any?
) {
    /**
     * Null when the action is not a LinkedHashMap or has no "type" entry.
     */
    val actionType: String?
        get() = (action as? LinkedHashMap<*, *>)?.get(RESULT_KEY_TYPE) as String?

    fun isRedirectResult() =
        (action as? LinkedHashMap<*, *>)?.containsKey(RESULT_KEY_TYPE) == true &&
                (action as? LinkedHashMap<*, *>)?.get(RESULT_KEY_TYPE) == RESULT_VALUE_REDIRECT

    fun isThreeDSecureResult() =
        (action as? LinkedHashMap<*, *>)?.containsKey(RESULT_KEY_TYPE) == true &&
                (action as? LinkedHashMap<*, *>)?.get(RESULT_KEY_TYPE) == RESULT_VALUE_THREE_DS_TWO

    companion object {
        private const val RESULT_KEY_TYPE = "type"
        private const val RESULT_VALUE_REDIRECT = "redirect"
        private const val RESULT_VALUE_THREE_DS_TWO = "threeDS2"
    }
}
