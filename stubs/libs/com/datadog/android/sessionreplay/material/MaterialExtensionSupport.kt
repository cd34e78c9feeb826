// Stands in for Datadog's session replay support for Material views
// (dd-sdk-android-session-replay-material, served by no registry here).
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

class MaterialExtensionSupport : ExtensionSupport {
    override fun name(): String = "material"
}
