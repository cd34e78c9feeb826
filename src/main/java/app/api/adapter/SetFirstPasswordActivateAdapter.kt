/*
 * Reads and writes the top level of the set-first-password response. The "activate" object is
 * passed to SetFirstPasswordAdapter through obj() and nullable(). From there it reaches
 * PasswordDataAdapter and then TokenAndEmployeeFragmentAdapter.
 */
package app.api.adapter

import app.activation.SetFirstPasswordMutation.SetFirstPasswordActivate
import app.activation.SetFirstPasswordMutation.SetFirstPasswordData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SetFirstPasswordActivateAdapter : Adapter<SetFirstPasswordData> {
    val RESPONSE_NAMES = listOf("activate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirstPasswordData {

        var activate: SetFirstPasswordActivate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or a missing "activate" leaves activate null. If the key repeats,
                // the last value wins.
                0 -> activate = SetFirstPasswordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }

        }

        return SetFirstPasswordData(activate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirstPasswordData) {

        // The "activate" name is always written, with null as its value when value.activate is
        // null.
        writer.name("activate")
        SetFirstPasswordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activate)
    }
}
