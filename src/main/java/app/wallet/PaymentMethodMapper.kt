/*
 * Converts backend payment method types into the view's PaymentType values and orders them with
 * IBAN first. toViewType maps SEPA to IBAN and CARD to CARD, and rejects UNKNOWN. The list helpers
 * treat a null list as empty. The two methods with onboarding names only delegate to toViewTypes
 * and sortIbanFirst.
 */
package app.wallet

import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView

object PaymentMethodMapper {

    fun toViewType(type: PaymentMethodForEmployeePartEnumType): CustomAddingPaymentMethodsView.PaymentType =
        when (type) {
            PaymentMethodForEmployeePartEnumType.SEPA -> CustomAddingPaymentMethodsView.PaymentType.IBAN
            PaymentMethodForEmployeePartEnumType.CARD -> CustomAddingPaymentMethodsView.PaymentType.CARD
            // A single UNKNOWN entry makes toViewTypes throw for the whole list.
            PaymentMethodForEmployeePartEnumType.UNKNOWN -> throw IllegalArgumentException("Wrong payment type detected")
        }

    fun toViewTypes(list: List<PaymentMethodForEmployeePartEnumType>?): List<CustomAddingPaymentMethodsView.PaymentType> =
        list?.map(::toViewType) ?: listOf()

    fun sortIbanFirst(list: List<CustomAddingPaymentMethodsView.PaymentType>?): List<CustomAddingPaymentMethodsView.PaymentType> =
        list?.sortedWith(IbanFirstComparator()) ?: listOf()

    // The names the onboarding bank screen uses
    fun toPaymentMethods(list: List<PaymentMethodForEmployeePartEnumType>?): List<CustomAddingPaymentMethodsView.PaymentType> =
        toViewTypes(list)

    fun toAddingPaymentMethodTypes(list: List<CustomAddingPaymentMethodsView.PaymentType>?): List<CustomAddingPaymentMethodsView.PaymentType> =
        sortIbanFirst(list)

    /**
     * Ranks IBAN as 0 and every other type as 1. sortedWith is stable, so [CARD, IBAN, CARD]
     * becomes [IBAN, CARD, CARD] and the non-IBAN entries keep their order.
     */
    private class IbanFirstComparator : java.util.Comparator<CustomAddingPaymentMethodsView.PaymentType> {
        override fun compare(
            a: CustomAddingPaymentMethodsView.PaymentType,
            b: CustomAddingPaymentMethodsView.PaymentType
        ): Int {
            return compareValues(
                if (a == CustomAddingPaymentMethodsView.PaymentType.IBAN) 0 else 1,
                if (b == CustomAddingPaymentMethodsView.PaymentType.IBAN) 0 else 1
            )
        }
    }
}
