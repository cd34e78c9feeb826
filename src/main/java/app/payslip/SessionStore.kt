package app.payslip

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Employer

object SessionStore {
    /**
     * Keeps the signed-in employer and the service (WS) tokens of a password login.
     */
    fun save(employer: Employer, token: String, refreshToken: String) {
        LoggedUserManager.saveUser(employer)
        BackendManager.getInstance().tokenManagerWS.saveTokens(token, refreshToken)
    }
}
