package generalconditions

import app.payslip.LegalUrls
import java.util.Locale
import viewmodels.WebViewModel

/**
 * The sign-up general conditions: the terms page for the device's language.
 */
class GeneralConditionsViewModel : WebViewModel() {
    init {
        loadUrl(LegalUrls.getTermsUrl(Locale.getDefault()))
    }
}
