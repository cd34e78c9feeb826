/*
 * Binding adapters that each pass one value unchanged to a BalanceRepartitionView setter.
 * @JvmStatic makes each one callable as a static method from generated Java binding code. Several
 * adapters share a setter, one for each naming a layout uses.
 */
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

    // Under the names the balance info screen's binding calls: the company's (supported) and the employee's (surcharged) shares
    @JvmStatic
    fun setAccentColor(view: BalanceRepartitionView, color: Int) = view.setColor(color)

    /**
     * Despite the name it takes the company ratio as a Float; the displayed company amount goes
     * through setSupportedText.
     */
    @JvmStatic
    fun setSupportedAmount(view: BalanceRepartitionView, ratio: Float) = view.setCompanyRatio(ratio)

    @JvmStatic
    fun setSupportedText(view: BalanceRepartitionView, amount: String?) = view.setCompanyAmount(amount)

    @JvmStatic
    fun setSupportedLabel(view: BalanceRepartitionView, label: String?) = view.setCompanyLabel(label)

    /**
     * Likewise this takes the user ratio, so 0.3 reaches setUserRatio as 0.3; the text goes
     * through setSurchargedText.
     */
    @JvmStatic
    fun setSurchargedAmount(view: BalanceRepartitionView, ratio: Float) = view.setUserRatio(ratio)

    @JvmStatic
    fun setSurchargedText(view: BalanceRepartitionView, amount: String?) = view.setUserAmount(amount)

    @JvmStatic
    fun setSurchargedLabel(view: BalanceRepartitionView, label: String?) = view.setUserLabel(label)

    // The expense detail's binding labels each share
    @JvmStatic
    fun setCompanyLabel(view: BalanceRepartitionView, label: String?) = view.setCompanyLabel(label)

    @JvmStatic
    fun setUserLabel(view: BalanceRepartitionView, label: String?) = view.setUserLabel(label)

    /**
     * Has the same effect as setCompanyAmount and setSupportedText; all three set the company
     * amount text.
     */
    @JvmStatic
    fun setCompanySplit(view: BalanceRepartitionView, amount: String?) = view.setCompanyAmount(amount)

    @JvmStatic
    fun setUserSplit(view: BalanceRepartitionView, amount: String?) = view.setUserAmount(amount)

    /**
     * Sets the view's label, the same as setLabel, not a separate title.
     */
    @JvmStatic
    fun setTitle(view: BalanceRepartitionView, label: String?) = view.setLabel(label)
}
