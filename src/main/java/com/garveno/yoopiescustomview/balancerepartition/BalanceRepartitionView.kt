package com.garveno.yoopiescustomview.balancerepartition

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bar that splits an amount between the company's share and the employee's share, laid out in the
 * detail screens' bindings.
 */
class BalanceRepartitionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
