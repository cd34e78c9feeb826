package com.garveno.worklifeandroid

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's res/ is linked by aapt and every R package the code imports shares its ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun appStringResolvesThroughTheAppRAndAnImportedRPackage() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(R.string.app_name, resources.R.string.app_name)
        assertEquals("Daldevel", context.getString(resources.R.string.app_name))
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
    }
}
