package app

import android.app.Application

/**
 * The running Application, for code that has no context of its own. Set by StartupInitializer.
 */
object AppContext {
    lateinit var app: Application
}
