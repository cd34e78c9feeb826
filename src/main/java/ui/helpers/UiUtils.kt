/*
 * Gathers stateless helpers for screen metrics, soft-keyboard control, clipboard access, SIM-based
 * locale lookup and span styling of substrings. The keyboard helpers reach the input method either
 * through InputMethodManager with a window token or through a view's WindowInsets controller. The
 * two styling methods share SpanStyle and attach spans only to the first occurrence of each part.
 * They differ in how they handle a part that is missing.
 */
package ui.helpers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui2.ColorRes
import java.util.Locale

object UiUtils {
    /**
     * Each value maps to one span kind: a bold or italic StyleSpan, an UnderlineSpan, or a
     * ForegroundColorSpan in the accent color.
     */
    enum class SpanStyle {
        STRONG,
        ITALIC,
        UNDERLINE,
        COLOR_ACCENT
    }

    fun dpToPx(context: Context, dpToPx: Int): Int {
        val r = context.resources
        // applyDimension multiplies by the display density and toInt truncates, so 10 dp at
        // density 2.625 gives 26.25, returned as 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpToPx.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    /**
     * takeIf yields null when doDp is true, so the elvis branch divides pixels by density; for
     * example, 2400 px at density 3 returns 800.
     */
    fun getScreenHeight(context: Context, doDp: Boolean = false): Float =
        context.resources.displayMetrics
            .run { heightPixels.takeIf { !doDp }?.toFloat() ?: (heightPixels.toFloat() / density) }

    fun getScreenWidth(context: Context, doDp: Boolean = false): Float =
        context.resources.displayMetrics
            .run { widthPixels.takeIf { !doDp }?.toFloat() ?: (widthPixels.toFloat() / density) }


    /**
     * Pairs the default locale's language with the uppercased SIM country ISO code, so a device
     * set to English with an "fr" SIM yields the locale en_FR.
     */
    fun getSimCountryLocale(applicationContext: Context): Locale =
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .simCountryIso.uppercase(Locale.getDefault())
            .let { Locale(java.util.Locale.getDefault().language, it) }


    fun hideKeyboardFromActivity(activity: Activity) {
        // The content root lives in the activity's window, so its token stands in for whichever
        // view is focused.
        activity.findViewById<View>(android.R.id.content)
            .apply {
                val imn =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imn.hideSoftInputFromWindow(windowToken, 0)
            }
    }

    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                view.windowToken,
                0
            )
    }


    fun clearFocusAndHideIme(view: View) {
        view.apply {
            clearFocus()
            // The controller can be null when the view has no window; the safe call then skips
            // hiding, while focus is still cleared.
            ViewCompat.getWindowInsetsController(view)
                ?.hide(WindowInsetsCompat.Type.ime())
        }
    }


    fun hideKeyboardIfFocused(context: Context, editText: EditText) =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            // Hides only when the input method is active and the given field holds focus;
            // otherwise nothing happens.
            if (it.isActive && editText.hasFocus()) with(
                it
            ) {
                hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }


    fun showKeyboard(act: Activity, editText: EditText) {
        (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // The keyboard is toggled before the field takes focus, and the focus request does not
            // depend on the toggle's outcome.
            toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            editText.requestFocus()
        }
    }


    fun copyToClipboard(context: Context, text: String) =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", text))

    fun showKeyboardFor(view: View) {
        view.run {
            // Shows the input method first and then requests focus; a null controller skips the
            // show, but focus is still requested.
            ViewCompat.getWindowInsetsController(view)
                ?.show(WindowInsetsCompat.Type.ime())
            requestFocus()
        }
    }

    /**
     * Styles only the first occurrence of partToStyling and adds one new span per entry of
     * stylesToApply, so duplicate entries stack duplicate spans. If the part is missing, indexOf
     * gives -1, the first setSpan throws, and the catch returns an unstyled copy. An empty style
     * list also returns the copy unchanged.
     */
    fun styleSubstring(
        context: Context,
        orignalStr: String,
        partToStyling: String,
        stylesToApply: List<SpanStyle>
    ): SpannableStringBuilder {
        val stringResult = SpannableStringBuilder(orignalStr)

        try {
            stylesToApply.forEach { style ->

                val styling = when (style) {
                    SpanStyle.STRONG -> StyleSpan(Typeface.BOLD).also { span ->
                        stringResult.setSpan(
                            span,
                            orignalStr.indexOf(partToStyling),
                            orignalStr.indexOf(partToStyling) + partToStyling.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    SpanStyle.UNDERLINE -> UnderlineSpan().also { span ->
                        stringResult.setSpan(
                            span,
                            orignalStr.indexOf(partToStyling),
                            orignalStr.indexOf(partToStyling) + partToStyling.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    SpanStyle.ITALIC -> StyleSpan(Typeface.ITALIC).also { span ->
                        stringResult.setSpan(
                            span,
                            orignalStr.indexOf(partToStyling),
                            orignalStr.indexOf(partToStyling) + partToStyling.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    SpanStyle.COLOR_ACCENT -> ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            ColorRes.colorAccent
                        )
                    ).also { span ->
                        stringResult.setSpan(
                            span,
                            orignalStr.indexOf(partToStyling),
                            orignalStr.indexOf(partToStyling) + partToStyling.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            }
            return stringResult
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return stringResult
        }
    }

    fun styleSubstrings(
        context: Context,
        originalStr: String,
        partsToStyling: List<String>,
        stylesToApply: List<SpanStyle>
    ): SpannableStringBuilder {
        val stringResult = SpannableStringBuilder(originalStr)
        try {
            // Unlike styleSubstring, a missing part is skipped by the startIndex check, so the
            // other parts are still styled. Example: "Pay 5 now" with parts "5" and "now" and
            // styles STRONG and COLOR_ACCENT adds four spans, two over 4..5 and two over 6..9.
            partsToStyling.forEach { partToStyling ->
                stylesToApply.forEach { style ->
                    val startIndex = originalStr.indexOf(partToStyling)
                    val endIndex = startIndex + partToStyling.length
                    if (startIndex >= 0) {
                        val styling = when (style) {
                            SpanStyle.STRONG -> StyleSpan(Typeface.BOLD).also { span ->
                                stringResult.setSpan(
                                    span, startIndex, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            SpanStyle.UNDERLINE -> UnderlineSpan().also { span ->
                                stringResult.setSpan(
                                    span, startIndex, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            SpanStyle.ITALIC -> StyleSpan(Typeface.ITALIC).also { span ->
                                stringResult.setSpan(
                                    span, startIndex, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            SpanStyle.COLOR_ACCENT -> ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    ColorRes.colorAccent
                                )
                            ).also { span ->
                                stringResult.setSpan(
                                    span, startIndex, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return stringResult
    }
}
