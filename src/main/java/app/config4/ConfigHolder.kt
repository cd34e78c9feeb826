package app.config4

import app.userinfo.UserInfoContract

abstract class ConfigHolder {
    companion object {
        /**
         * Must be assigned before the first read, otherwise access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var config: UserInfoContract
    }
}
