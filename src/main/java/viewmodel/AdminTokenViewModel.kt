package viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.BearerToken
import com.garveno.corelibrary.tools.GsonDateTool

/**
 * The admin token screen: the stored token as text and the claims its payload carries.
 */
class AdminTokenViewModel : LoadingViewModel() {

    val bearerToken: LiveData<BearerToken?> = MutableLiveData()
    val tokenText: LiveData<String?> = MutableLiveData()

    fun fetchToken() {
        val token = BackendManager.getLazyInstance().tokenManagerWS.getToken()
        tokenText.invokeLiveData(token)
        // A missing or unreadable token gives null, which the screen reports as empty.
        bearerToken.invokeLiveData(token?.let(::readClaims))
    }

    private fun readClaims(token: String): BearerToken? = try {
        val payload = token.split(".")[1]
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        GsonDateTool.createGson().fromJson(json, BearerToken::class.java)
    } catch (e: Exception) {
        null
    }
}
