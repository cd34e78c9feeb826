package balance

import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView

/**
 * Binding adapters of BalanceRepartitionView under the names the expense detail's binding calls.
 */
object BalanceRepartitionBindingAdapters {

    @JvmStatic
    fun setColor(view: BalanceRepartitionView, color: Int) = view.setColor(color)

    @JvmStatic
    fun setCompanyRatio(view: BalanceRepartitionView, ratio: Float) = view.setCompanyRatio(ratio)

    @JvmStatic
    fun setCompanyAmount(view: BalanceRepartitionView, amount: String?) = view.setCompanyAmount(amount)

    @JvmStatic
    fun setUserRatio(view: BalanceRepartitionView, ratio: Float) = view.setUserRatio(ratio)

    @JvmStatic
    fun setUserAmount(view: BalanceRepartitionView, amount: String?) = view.setUserAmount(amount)

    @JvmStatic
    fun setCompanyLabel(view: BalanceRepartitionView, label: String?) = view.setLabel(label)

    // The expense detail shows no balance name, so the employee's label takes that line.
    @JvmStatic
    fun setUserLabel(view: BalanceRepartitionView, label: String?) = view.setBalanceName(label)
}
