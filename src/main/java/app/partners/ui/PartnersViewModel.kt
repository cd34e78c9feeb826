/*
 * Holds the partners screen state in LiveData. loadBenefits fetches the signed-in employee's
 * benefits, loadPartners fetches partners for given tags, and toggleBenefitSelection keeps the
 * picked benefit ids. filterPartnersByBenefitIds reads the current values of benefits and
 * partners, so it finds partners only after both loads have posted. A failed partner load is
 * logged and reported through refreshState and errorMessage.
 */
package app.partners.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feature.checks.PaletteManager
import app.graphql.usecase.BaseResultObserver
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.ui2.ColorRes
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.worklifeandroid.fragments.partners.Partner
import com.garveno.worklifeandroid.fragments.partners.api.PartnerApiService
import com.garveno.worklifeandroid.fragments.partners.api.PartnerRequest
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The partners screen: the employee's benefits, the partners that accept their balances' tags,
 * and the benefits picked as filter.
 */
class PartnersViewModel : LoadingViewModel() {

    val benefits: LiveData<List<EmployeeBenefit>> = MutableLiveData()
    val partners: LiveData<List<Partner>> = MutableLiveData()
    val selectedBenefitIds: LiveData<List<String>> = MutableLiveData()
    val refreshState = createActionLiveData()
    val errorMessage = createSingleParamLiveData<String>()

    fun loadBenefits() {
        // When there is no profile, company or employee id, nothing is requested and benefits keep
        // their old value.
        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: return
        BackendManager.instance.benefitManager.getBenefits(employeeId)
            .subscribe(object : BaseResultObserver<List<EmployeeBenefit>?>(this) {
                override fun onSuccess(response: List<EmployeeBenefit>?) {
                    // postValue works from any thread, and a null response posts an empty list.
                    benefits.castToMutableLiveData().postValue(response.orEmpty())
                }
            })
    }

    /**
     * The partners service answers at the address Remote Config gives, with the partners of the
     * given tags.
     */
    fun loadPartners(tags: List<String>) {
        viewModelScope.launch {
            try {
                val response = partnerService.getFilteredPartners(
                    Firebase.remoteConfig.getString("partners_url"), PartnerRequest(tags)
                )
                partners.castToMutableLiveData().postValue(response.partners)
            } catch (e: Exception) {
                AppLogger.instance.logError("Load partners: Error: ${e.message}", e)
                // After a failure, partners keeps its previous list. refreshState fires, and
                // errorMessage gets the exception message, or an empty string when there is none.
                invokeLiveData(refreshState)
                invokeLiveData(errorMessage, e.message.orEmpty())
            }
        }
    }

    fun refresh() {
        loadBenefits()
    }

    // A second tap on a selected benefit removes it from the filter
    fun toggleBenefitSelection(benefit: EmployeeBenefit) {
        val id = benefit.id ?: return
        val selected = selectedBenefitIds.value.orEmpty()
        // This sets the value directly, so it must run on the main thread. With [a, b] selected,
        // toggling b gives [a] and toggling c gives [a, b, c].
        selectedBenefitIds.castToMutableLiveData().value =
            if (selected.contains(id)) selected - id else selected + id
    }

    /**
     * The partners carrying a tag of the selected benefits' balances.
     */
    fun filterPartnersByBenefitIds(benefitIds: List<String>): List<Partner> {
        // Gathers every include tag of every balance of the selected benefits. Ids that are not
        // among the loaded benefits add no tags.
        val tags = benefits.value.orEmpty()
            .filter { benefitIds.contains(it.id) }
            .flatMap { benefit -> benefit.balances.orEmpty().flatMap { it?.includeTags.orEmpty() } }
        // Keeps a partner when any of its tags is in that list. If the selected benefit's tags are
        // [food], partners tagged [food, travel] and [travel] yield only the first.
        return partners.value.orEmpty().filter { partner -> partner.tags.orEmpty().any { tags.contains(it) } }
    }

    fun getFallbackColor(context: Context): Int =
        PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.primary500)

    private val partnerService: PartnerApiService by lazy {
        // Every call gives its full address, so the base address is never used
        Retrofit.Builder()
            .baseUrl("https://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PartnerApiService::class.java)
    }
}
