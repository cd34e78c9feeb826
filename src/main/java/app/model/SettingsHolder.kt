/*
 * Holds one shared Apollo object type named "Settings", built once with no fields set.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SettingsHolder {

    companion object {
        val settings = ObjectType.Builder("Settings").build()
    }
}
