/*
 * Holds one process-wide AppInfoSource; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.config3

import appsource.AppInfoSource

abstract class AppConfig  {

    companion object{
        lateinit var config : AppInfoSource

    }
}
