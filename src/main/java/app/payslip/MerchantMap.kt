package app.payslip

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.MeCompany
import org.json.JSONArray
import org.json.JSONException

object MerchantMap {

    fun isMerchantMapEnabled(): Boolean {
        val controlledEnabled = Firebase.remoteConfig.getBoolean("merchant_map_enabled")
        val connected = LoggedUserManager.hasMeProfile()

        // `||` short-circuits, so the whitelist is read and parsed only when the remote flag is
        // false. A logged-in profile is required in every case.
        return (controlledEnabled || isWhitelisted()) && connected
    }

    /**
     * Check if current company is whitelisted via Firebase Remote Config.
     *
     * @return true if current company is in whitelist
     */
    private fun isWhitelisted(): Boolean {
        val raw = Firebase.remoteConfig.getString("merchant_map_whitelist")
        val whitelist = parseWhitelist(raw)

        val meProfile = LoggedUserManager.getMeProfile()
        val companyId = meProfile?.currentCompany?.companyId

        // A missing profile, company or companyId never matches the whitelist.
        return companyId != null && whitelist.contains(companyId)
    }

    /**
     * Parse JSON array string into List<String>.
     *
     * @param jsonString JSON array string (e.g., "["id1", "id2"]")
     * @return List of company IDs
     */
    private fun parseWhitelist(jsonString: String): List<String> {
        val result = mutableListOf<String>()
        try {
            // A malformed string throws here before anything is added, so the whitelist is empty
            // and matches no company.
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                result.add(jsonArray.getString(i))
            }
        } catch (e: JSONException) {
            // Invalid JSON: keep what was parsed so far
            e.printStackTrace()
        }
        return result
    }

    fun getMerchantMapUrl(meCompany: MeCompany?): String {
        val companyPublicId = meCompany?.companyPublicId

        var s = Firebase.remoteConfig.getString("merchant_map_url")
        // Without a companyPublicId, the remote URL is returned unchanged. With id "abc", "?c=abc"
        // is appended.
        companyPublicId?.let { s += "?c=${companyPublicId}" }

        return s
    }
}
