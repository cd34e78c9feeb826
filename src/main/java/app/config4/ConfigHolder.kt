/*
 * Stores the latest UserInformation in a shared companion and pushes each non-null one into
 * config, which must be assigned first; null is only stored.
 */
package app.config4

import app.userinfo.UserInfoContract
import user.UserInformation

abstract class ConfigHolder {
    companion object {
        lateinit var config: UserInfoContract

        fun getLazyInstance() = this

        /** The last user information handed to the config. */
        var userInformation: UserInformation? = null
            set(value) {
                field = value
                value?.let { config.setUserInformation(it) }
            }
    }
}
