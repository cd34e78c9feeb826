/*
 * Handles the object under "activate" in the set-first-password response, whose one field,
 * "setFirstPassword", is read and written by PasswordDataAdapter. The wrapper is obj(true), which
 * buffers that nested object so PasswordDataAdapter can rewind and read it a second time for the
 * fragment. nullable() is added so that a JSON null gives a null field.
 */
package app.api.adapter

import app.activation.SetFirstPasswordMutation.SetFirstPasswordActivate
import app.activation.SetFirstPasswordMutation.SetFirstPasswordFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SetFirstPasswordAdapter : Adapter<SetFirstPasswordActivate> {
    val RESPONSE_NAMES = listOf("setFirstPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirstPasswordActivate {
        // The local is named tokenAndEmployeeFragment but holds the whole
        // SetFirstPasswordFragment, typename included.
        var tokenAndEmployeeFragment: SetFirstPasswordFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tokenAndEmployeeFragment = PasswordDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetFirstPasswordActivate(tokenAndEmployeeFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirstPasswordActivate) {

        writer.name("setFirstPassword")
        PasswordDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.setFirstPassword)
    }
}
