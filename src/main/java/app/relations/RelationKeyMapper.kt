/*
 * Turns a preference key into a storage key, prefixing it with the signed-in user's email for
 * user-scoped relations so that each account gets separate entries.
 */
package app.relations

import app.secureprefs.KeyNamer
import app.secureprefs.KeyRelation
import com.garveno.backendlibrary.manager.LoggedUserManager

class RelationKeyMapper : KeyNamer {
    override fun resolveKey(key: String, relation: KeyRelation): String =
        when (relation) {
            KeyRelation.NONE, KeyRelation.SESSION -> key

            KeyRelation.USER_EMAIL_ONLY -> {
                val email =
                    when {
                        LoggedUserManager.hasMeProfile() -> LoggedUserManager.getMeProfile()?.email
                        LoggedUserManager.hasEmployerRole() -> LoggedUserManager.getEmployer()?.email
                        else -> null
                    }
                if (email.isNullOrEmpty()) key else "$email:$key"
            }
        }
    companion object {
    }
}
