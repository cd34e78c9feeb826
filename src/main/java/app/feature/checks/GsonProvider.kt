/*
 * Builds Gson that reads and writes dates as yyyy-MM-dd'T'HH:mm:ss, with no zone.
 */
package app.feature.checks

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {

    fun createGson(): Gson {
        return GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    }
}
