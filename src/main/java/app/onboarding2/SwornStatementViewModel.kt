/*
 * Backs the sworn statement screen. It builds the statement text, whose cancel phrase fires
 * dismissAction when tapped, and keeps statementChecked, which starts as false, along with an
 * error field that clearErrors empties. It also asks the backend's benefit manager to cancel a
 * benefit. Loading and error delivery come from LoadingViewModel.
 */
package app.onboarding2

import ResIds.StringRes
import app.ui2.ColorRes
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class SwornStatementViewModel : LoadingViewModel() {
    val statementChecked = MutableLiveData(false)
    val errorsObservable = ObservableField<ErrorsContainer>()
    val dismissAction = createActionLiveData()

    // Builds the statement text with its cancel part in bold and clickable.
    fun createLinkedStatement(context: Context): CharSequence {
        val templateString = context.getString(StringRes.a0_statement)
        val clickableString = context.getString(StringRes.a0_cancel)

        val statement = String.format(templateString, clickableString)

        // indexOf finds the first occurrence, so if the template already holds the cancel text
        // before the placeholder, the spans land on that earlier copy. Example: template "Tap %s
        // to stop" with "cancel" gives start 4 and end 10.
        val startSpan = statement.indexOf(clickableString)
        val endSpan = startSpan + clickableString.count()

        val spannableStatement = SpannableString(statement)
        spannableStatement.setSpan(StyleSpan(Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The span reacts to taps only when the TextView showing this text handles link movement.
        spannableStatement.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancelling pending input events keeps a queued long press or similar event on
                // the view from firing after this tap.
                widget.cancelPendingInputEvents()
                dismissAction.invokeLiveData()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The default link styling is replaced: no underline, a bold look, and the primary
                // color instead of the link color.
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(context, ColorRes.colorPrimary)
            }
        }, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStatement
    }

    fun clearErrors() {
        errorsObservable.set(null)
    }

    /**
     * callback runs only from onSuccess, and only when the backend confirms with true.
     */
    fun acceptBenefit(employeeId: String, benefitId: String, callback: () -> Unit) {
        BackendManager.lazyInstance.benefitManager
            .cancelBenefit(employeeId, benefitId)
            .subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
                override fun onSuccess(obj: Boolean?) {
                    if (obj == true) callback()
                }
            })
    }
}
