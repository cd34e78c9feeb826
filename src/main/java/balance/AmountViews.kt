package balance

import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView

/**
 * Binding adapters of BalanceRepartitionView, called by the detail screens' bindings.
 */
object AmountViews {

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
    fun setBalanceName(view: BalanceRepartitionView, name: String?) = view.setBalanceName(name)

    @JvmStatic
    fun setLabel(view: BalanceRepartitionView, label: String?) = view.setLabel(label)

    @JvmStatic
    fun setCompanySplit(view: BalanceRepartitionView, amount: String?) = view.setCompanyAmount(amount)

    @JvmStatic
    fun setUserSplit(view: BalanceRepartitionView, amount: String?) = view.setUserAmount(amount)

    @JvmStatic
    fun setTitle(view: BalanceRepartitionView, label: String?) = view.setLabel(label)
}
