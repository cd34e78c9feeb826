/*
 * Holds the employee benefit loading state and builds the benefit description as styled text.
 */
package benefit2

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import ResIds.StringRes

class EmployeeBenefitViewModel : LoadingViewModel()
{
	val benefitLiveData: LiveData<EmployeeBenefit?> = createLoadingState()

	fun buildBenefitText(
		context: Context,
		benefit: EmployeeBenefit
	): Spanned
	{
		val textText = context.getString(StringRes.benefit_text)

		// Compact mode parses the resource's HTML markup into a Spanned for display.
		return Html.fromHtml(textText, Html.FROM_HTML_MODE_COMPACT)
	}

}
