package session

import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Me
import java.util.Locale

/**
 * The signed-in user as the help screens see it, read from the stored profiles.
 */
object UserSession {

    fun isLoggedIn(): Boolean = LoggedUserManager.isLoggedIn()

    fun isDaldevel(): Boolean = LoggedUserManager.isDaldevelServicesActive()

    // The session as the card account screen reads it
    fun current(): UserSession? = this

    val isDaldevelUser: Boolean get() = isDaldevel()

    fun isGuest(): Boolean = !LoggedUserManager.isLoggedIn() && !LoggedUserManager.hasMeProfile()

    /**
     * The support phone of the user's company; an empty number counts as none.
     */
    fun supportPhone(): String? = LoggedUserManager.getEmployer()?.company?.supportPhone?.takeIf { it.isNotEmpty() }

    fun hasSupportPhone(): Boolean = supportPhone() != null

    fun currentLocale(): Locale = LoggedUserManager.getUserLocale()

    fun currentMe(): Me? = LoggedUserManager.getMeProfile()
}
