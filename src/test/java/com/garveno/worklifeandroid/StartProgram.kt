package com.garveno.worklifeandroid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The README's start command: runs the manifest's Application class and launcher activity under
 * Robolectric and prints what came of it. Not part of the test suite (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartProgram {

    @Test
    fun start() {
        val application = start("com.garveno.worklifeandroid.ApplicationClass") { name ->
            val app = Class.forName(name).getDeclaredConstructor().newInstance() as Application
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }
                .invoke(app, RuntimeEnvironment.getApplication().baseContext)
            app.onCreate()
        }
        // The checks refuse under Robolectric: the rest of the start-up runs behind them, as the tests do.
        val behindChecks = application || start("com.garveno.worklifeandroid.RunningApp (behind the checks)") {
            val server = RunningApp.start()
            println("START: stand-in backend at ${server.baseUrl()}")
        }
        if (behindChecks) {
            start("com.garveno.worklifeandroid.activities.SplashScreenNewActivity") { name ->
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
                println("START: ${activity.javaClass.simpleName} shown, finishing=${activity.isFinishing}")
            }
        }
    }

    private fun start(name: String, run: (String) -> Unit): Boolean = try {
        run(name)
        println("START: $name ran")
        true
    } catch (e: ClassNotFoundException) {
        println("START: $name is not built yet (listed in left-out.txt)")
        false
    } catch (e: Throwable) {
        val cause = generateSequence(e) { it.cause }.last()
        println("START: $name refused: ${cause.javaClass.simpleName}: ${cause.message}")
        false
    }
}
