package startup

import android.app.Application
import app.AppContext

/**
 * The last step of ApplicationClass.onCreate before the SDKs: keeps the Application for the code
 * that reads it through AppContext.
 */
object StartupInitializer {

    fun initialize(application: Application) {
        AppContext.app = application
    }
}
