/*
 * Builds a template string with two embedded link phrases, paints each phrase in the accent color
 * and makes it clickable, routing taps to one of two callbacks on a listener. buildLinkText
 * resolves the phrases and the template from resources and passes them to colorParts for coloring.
 * It then layers a ContractASpan over the first phrase and a ContractBSpan over the second.
 */
package ui.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ui2.ColorRes
import app.ui2.CommonStrings

object LinkTextBuilder {


    /**
     * Receives taps: onActionA for the first phrase, onActionB for the second.
     */
    interface LinkActionListener {
        fun onActionA()
        fun onActionB()
    }

    /**
     * Colors only the first occurrence of a, then of b. If a is absent, indexOf gives -1, setSpan
     * throws, and the catch returns the builder with nothing colored, so b stays plain too; if
     * only b is absent, a keeps its color.
     */
    private fun colorParts(context: Context, s: String, a: String, b: String): SpannableStringBuilder {
        val span = SpannableStringBuilder(s)
        try {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.colorAccent)),
                s.indexOf(a),
                s.indexOf(a) + a.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.colorAccent)),
                s.indexOf(b),
                s.indexOf(b) + b.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return span
        }
    }


    internal class ContractASpan(private val contract: LinkActionListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.postInvalidate()
            contract.onActionA()
        }

        /**
         * Overriding without calling super keeps ClickableSpan from applying its link color and
         * underline, so the accent color from colorParts shows through.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    internal class ContractBSpan(private val contract: LinkActionListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.postInvalidate()
            contract.onActionB()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }


    fun buildLinkText(context: Context, contract: LinkActionListener): SpannableStringBuilder {
        val a = context.getString(CommonStrings.firstLinkText)
        val b = context.getString(CommonStrings.secondLinkText)
        // Example: template "Accept %1$s and %2$s" with a "Terms" and b "Privacy" gives "Accept
        // Terms and Privacy", where a spans 7..12 and b spans 17..24.
        val wholeTerms = context.getString(CommonStrings.linkTextTemplate, a, b)
        val resultSpan = colorParts(context, wholeTerms, a, b)
        val contractASpan = ContractASpan(contract)
        // A missing part falls back to index 0
        val currentIdxA = wholeTerms.indexOf(a).takeIf { it >= 0 } ?: 0

        resultSpan.setSpan(
            contractASpan,
            currentIdxA,
            (wholeTerms.indexOf(a).takeIf { it >= 0 } ?: 0).plus(a.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val contractBSpan = ContractBSpan(contract)

        resultSpan.setSpan(
            contractBSpan,
            wholeTerms.indexOf(b).takeIf { it >= 0 } ?: 0,
            (wholeTerms.indexOf(b).takeIf { it >= 0 } ?: 0).plus(b.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return resultSpan
    }


}
