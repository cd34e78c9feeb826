package com.garveno.yoopiescustomview.balancerepartition

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garveno.daldevel.android.R

/**
 * Bar that splits an amount between the company's share and the employee's share: a title line
 * (label and balance name), the bar in the balance's colour (company part) and a lighter shade
 * (employee part), then one amount line per share.
 */
class BalanceRepartitionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelText = TextView(context)
    private val balanceNameText = TextView(context)
    private val bar = LinearLayout(context)
    private val companyPart = View(context)
    private val userPart = View(context)
    private val companyLabel = TextView(context)
    private val companyText = TextView(context)
    private val userLabel = TextView(context)
    private val userText = TextView(context)


    init {
        orientation = VERTICAL
        addView(labelText)
        addView(balanceNameText)
        bar.orientation = HORIZONTAL
        bar.addView(companyPart, LayoutParams(0, LayoutParams.MATCH_PARENT, 0f))
        bar.addView(userPart, LayoutParams(0, LayoutParams.MATCH_PARENT, 0f))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, (8 * resources.displayMetrics.density).toInt()))
        addView(companyLabel)
        addView(companyText)
        addView(userLabel)
        addView(userText)
        // The shares read as the expense detail names them until a binding gives other labels.
        companyLabel.setText(R.string.repartition_company_label)
        userLabel.setText(R.string.repartition_user_label)
    }

    fun setLabel(label: String?) {
        labelText.text = label
    }

    fun setBalanceName(name: String?) {
        balanceNameText.text = name
    }

    fun setColor(color: Int) {
        companyPart.setBackgroundColor(color)
        // The employee's part is the same colour at a third of its opacity.
        userPart.setBackgroundColor(Color.argb(Color.alpha(color) / 3, Color.red(color), Color.green(color), Color.blue(color)))
    }

    fun setCompanyRatio(ratio: Float) {
        (companyPart.layoutParams as LayoutParams).weight = ratio
        bar.requestLayout()
    }

    fun setUserRatio(ratio: Float) {
        (userPart.layoutParams as LayoutParams).weight = ratio
        bar.requestLayout()
    }

    fun setCompanyAmount(amount: String?) {
        companyText.text = amount
    }

    fun setUserAmount(amount: String?) {
        userText.text = amount
    }

    fun setCompanyLabel(label: String?) {
        companyLabel.text = label
    }

    fun setUserLabel(label: String?) {
        userLabel.text = label
    }
}
