/*
 * Maps benefit icon types to image URLs and decides whether a user's payment methods are allowed
 * under a payment method config. Both functions are stateless. The icon map is an exhaustive when
 * over the enum. The allowance check picks one of two rules, depending on whether the config
 * requires an employee payment method.
 */
package app.daldevel.ui

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitIconType
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.PaymentMethodConfig
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import com.garveno.backendlibrary.models.daldevel.toPaymentMethod

object PaymentMethodUtils {
    /**
     * Every icon type maps to one fixed image URL. Many generic types share a single image, while
     * travel, car, meal, care and similar groups each get their own. Because this is an exhaustive
     * when expression, any new enum constant must be added here before the code compiles.
     */
    fun getIconUrl(icon: EmployeeBenefitIconType): String {
        return when (icon) {
            EmployeeBenefitIconType.BANK,
            EmployeeBenefitIconType.BASKET,
            EmployeeBenefitIconType.BOAT,
            EmployeeBenefitIconType.BOX,
            EmployeeBenefitIconType.BRIEFCASE,
            EmployeeBenefitIconType.BROOM,
            EmployeeBenefitIconType.CART,
            EmployeeBenefitIconType.CROWN,
            EmployeeBenefitIconType.CUP,
            EmployeeBenefitIconType.FLAG,
            EmployeeBenefitIconType.GEAR,
            EmployeeBenefitIconType.GLASS,
            EmployeeBenefitIconType.HAT,
            EmployeeBenefitIconType.HEART,
            EmployeeBenefitIconType.HOSPITAL,
            EmployeeBenefitIconType.HOUSE,
            EmployeeBenefitIconType.KEY,
            EmployeeBenefitIconType.LIGHTNING,
            EmployeeBenefitIconType.LOCK,
            EmployeeBenefitIconType.MEDAL,
            EmployeeBenefitIconType.MONEY,
            EmployeeBenefitIconType.MONEYS,
            EmployeeBenefitIconType.NETWORK,
            EmployeeBenefitIconType.PET,
            EmployeeBenefitIconType.PHONE,
            EmployeeBenefitIconType.PRINTER,
            EmployeeBenefitIconType.RECEIPT,
            EmployeeBenefitIconType.STAR,
            EmployeeBenefitIconType.TREE,
            EmployeeBenefitIconType.TRUCK,
            EmployeeBenefitIconType.USERS,
            EmployeeBenefitIconType.VAULT,
            EmployeeBenefitIconType.VOUCHER,
            EmployeeBenefitIconType.WALLET -> {
                "https://assets.benefits.example/static/images/else.png"
            }

            EmployeeBenefitIconType.BIKE,
            EmployeeBenefitIconType.BUS,
            EmployeeBenefitIconType.CARD -> {
                "https://assets.benefits.example/static/images/mobility.png"
            }

            EmployeeBenefitIconType.BOOK -> {
                "https://assets.benefits.example/static/images/culture.png"
            }

            EmployeeBenefitIconType.CAR,
            EmployeeBenefitIconType.GAS -> {
                "https://assets.benefits.example/static/images/mileage.png"
            }

            EmployeeBenefitIconType.CUTLERY -> {
                "https://assets.benefits.example/static/images/meal_voucher.png"
            }

            EmployeeBenefitIconType.DEVICES -> {
                "https://assets.benefits.example/static/images/homeoffice.png"
            }

            EmployeeBenefitIconType.GIFT -> {
                "https://assets.benefits.example/static/images/gift.png"
            }

            EmployeeBenefitIconType.PEOPLE,
            EmployeeBenefitIconType.PERSON -> {
                "https://assets.benefits.example/static/images/care.png"
            }

            EmployeeBenefitIconType.PLANE -> {
                "https://assets.benefits.example/static/images/voyage.png"
            }

            EmployeeBenefitIconType.WEIGHT -> {
                "https://assets.benefits.example/static/images/sport.png"
            }

            EmployeeBenefitIconType.WORLD -> {
                "https://assets.benefits.example/static/images/mobility_credit.png"
            }
        }
    }

    /**
     * Only one of two rules decides the result. When the config is null or does not require an
     * employee payment method, the result is true only if no method is SEPA. For example, [SEPA]
     * gives false and [] gives true. When it is required, SEPA plays no special part. Instead,
     * every method must fail to match each eligible type, so a null or empty methods list, or a
     * null eligible list, gives true.
     */
    fun isPaymentMethodAllowed(paymentMethods: List<PaymentMethod>?, paymentMethodConfig: PaymentMethodConfig?): Boolean {
        val isEmployeePaymentMethodRequired = paymentMethodConfig?.employeePaymentMethodRequired ?: false
        // A null list counts as having no SEPA method.
        val hasSepaPaymentMethod = paymentMethods?.any {
            it.paymentMethodType == PaymentMethodType.SEPA
        } ?: false

        return if (!isEmployeePaymentMethodRequired) {
            !hasSepaPaymentMethod
        } else {
            // none of the methods may match a type eligible for the employee part
            paymentMethods?.all { method ->
                paymentMethodConfig?.paymentMethodsEligibleForEmployeePart?.none {
                    // Each eligible entry is converted with toPaymentMethod before it is compared
                    // with the method's type. A single match makes that method fail, and the whole
                    // result becomes false.
                    method.paymentMethodType == it.toPaymentMethod()
                } ?: true
            } ?: true
        }
    }
}
