/*
 * Picks the onboarding repartition explanation JSON file name from the device's default language
 * and from whether LegacyCompanyChecker reports a legacy company.
 */
package app.onboarding

import android.content.Context
import app.feature.checks.LegacyCompanyChecker
import app.loading.LoadingViewModel
import java.util.Locale

class RepartitionExplanationProvider : LoadingViewModel() {
    
    fun getRepartitionExplanationFile(context: Context): String {
        val language = Locale.getDefault().language
        val isLegacyCompany = LegacyCompanyChecker.INSTANCE.isLegacyCompany()
        // French and English get a legacy variant when isLegacyCompany is true. Any other
        // language, such as "de", gets the plain English file whatever the flag.
        return when {
            language == "fr" ->
                if (isLegacyCompany) "onboarding_repartition_explanation_fr_grdf.json"
                else "onboarding_repartition_explanation_fr.json"
            
            language == "en" ->
                if (isLegacyCompany) "onboarding_repartition_explanation_en_grdf.json"
                else "onboarding_repartition_explanation_en.json"
            
            else -> "onboarding_repartition_explanation_en.json"
        }
    }
}
