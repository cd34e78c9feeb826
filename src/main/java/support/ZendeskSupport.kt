package support

import android.content.Context
import app.graphql.usecase.BaseResultObserver
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.ZendeskTokenScope

/**
 * The support chat. The chat SDK itself is not served here, so showing the chat stops at what the
 * app does itself: it asks the backend for the employee's chat token (createZendeskToken) and
 * keeps it for the session.
 */
class ZendeskSupport private constructor() {

    private var active = false

    var token: String? = null
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * Does nothing while support is inactive or without an employee.
     */
    fun show(context: Context) {
        if (!active) return
        val employeeId = LoggedUserManager.getMeProfile()?.currentCompany?.employeeId ?: return
        BackendManager.getLazyInstance().supportManager.createZendeskToken(ZendeskTokenScope.CHAT, employeeId)
            .subscribe(object : BaseResultObserver<String?>() {
                override fun onSuccess(response: String?) {
                    token = response
                }
            })
    }

    companion object {
        val instance = ZendeskSupport()
    }
}
