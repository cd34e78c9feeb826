/*
 * Writes the variables of SsoCodeLoginMutation, whose only field, code, is an Optional. The field
 * is written only when it is Optional.Present; Optional.Absent leaves it out of the JSON entirely.
 */
package app.api.adapter

import app.activation.SsoCodeLoginMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object VerificationCodeAdapter : Adapter<SsoCodeLoginMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoCodeLoginMutation {
        error("Input type used in output position")
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoCodeLoginMutation) {
        if (value.code is Optional.Present) {
            writer.name("code")
            // present() unwraps the Present value and nullable() lets that value be null. So
            // Present("abc") writes "code": "abc", and Present(null) writes "code": null.
            val optionalAdapter = customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable()
            optionalAdapter.present().toJson(writer, customScalarAdapters, value.code)
        }

    }
}
