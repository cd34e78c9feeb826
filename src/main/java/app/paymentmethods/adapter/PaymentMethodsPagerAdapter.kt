/*
 * Supplies a ViewPager2 with one page per payment type, in the order of the given list.
 * createFragment looks up the type at the requested position and builds a new IBAN or card
 * fragment for it. getItemCount returns the list size, which keeps positions within the list.
 */
package app.paymentmethods.adapter

import androidx.fragment.app.Fragment
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView.PaymentType
import com.garveno.yoopiescustomview.addingpaymentmethods.card.AddingPaymentMethodCardFragment
import com.garveno.yoopiescustomview.addingpaymentmethods.iban.AddingPaymentMethodIbanFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentMethodsPagerAdapter(fragment: Fragment, private val types: List<PaymentType>) : FragmentStateAdapter(fragment){

    /**
     * The when has no else branch, so it must name every PaymentType value to compile.
     */
    private fun createFragmentFor(type: PaymentType): Fragment =
        when (type){
            com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView.PaymentType.IBAN -> AddingPaymentMethodIbanFragment()
            com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView.PaymentType.CARD -> AddingPaymentMethodCardFragment()
        }

    /**
     * Builds a new fragment instance for each call.
     */
    override fun createFragment(position: Int): Fragment {
        val paymentType = types[position]
        return createFragmentFor(paymentType)
    }

    override fun getItemCount() = types.size

}
