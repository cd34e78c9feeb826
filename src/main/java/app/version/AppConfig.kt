package app.version

import app.versioninfo.VersionInfoContract

abstract class AppConfig {

    companion object {
        /**
         * Must be assigned before the first read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var config: VersionInfoContract

        fun getInstance() = this
        fun navigator() = config
        fun getVersionName() = config.versionName
        fun getBuildTimestamp() = config.buildTimestamp
    }
}
