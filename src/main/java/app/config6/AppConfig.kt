/*
 * Holds a process-wide AppComponent, which must be assigned before it is read.
 */
package app.config6

import app.info.AppComponent

abstract class AppConfig {

    companion object {
        lateinit var config: AppComponent
    }
}
