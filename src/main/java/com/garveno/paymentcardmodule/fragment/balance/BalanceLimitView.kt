/*
 * Builds one row view that shows a label and an amount, by inflating the two_text layout into
 * itself and filling both texts.
 */
package com.garveno.paymentcardmodule.fragment.balance

import ResIds.LayoutIds
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TwoTextBinding

class BalanceLimitView(
    context: Context, textLimitName: String, textLimitAmount: String
) : LinearLayout(context) {
    private val binding: TwoTextBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.two_text, this, true
        )
        binding.primaryText.text = textLimitName
        binding.secondaryText.text = textLimitAmount
    }

}
