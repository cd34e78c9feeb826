/*
 * Serializes the variables of MailPwdSignupMutation into an already open JSON object. email,
 * firstname, lastname and pwd are always written as strings. service, phone, phoneFormat, address
 * and company are wrapped in Optional, and so is locale. An Absent optional leaves its key out
 * entirely, whereas Present(null) writes the key with JSON null. Nested address and company values
 * are delegated to AddressInputAdapter and CompanyInputAdapter, and reading these variables is not
 * supported.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.adapter.AddressInputAdapter
import app.adapter.CompanyInputAdapter
import app.adapter.LocaleAdapter
import app.login2.MailPwdSignupMutation

object RegisterUserInputAdapter : Adapter<MailPwdSignupMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MailPwdSignupMutation {
        // Throws IllegalStateException, so this adapter can only serialize.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MailPwdSignupMutation
    ) {
        // Optional fields are only written when a value is present
        if (value.service is Optional.Present) {
            writer.name("service")
            // present() unwraps Optional.Present and nullable() lets the inner value be null. For
            // example, Optional.Present(null) writes "service": null.
            LocaleAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.service)
        }
        // Required fields are written unconditionally with StringAdapter, which takes non-null
        // strings, so these keys are always in the output.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstname")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("pwd")
        StringAdapter.toJson(writer, customScalarAdapters, value.pwd)
        if (value.phone is Optional.Present) {
            writer.name("phone")
            // NullableStringAdapter already accepts null, so only present() is added. For
            // Optional.Absent this block is skipped and no phone key appears.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.phone)
        }
        if (value.phoneFormat is Optional.Present) {
            writer.name("phoneFormat")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.phoneFormat)
        }
        if (value.address is Optional.Present) {
            writer.name("address")
            // obj() writes the nested address as its own JSON object through AddressInputAdapter.
            // nullable() writes JSON null instead when the present value is null.
            AddressInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.address)
        }
        if (value.company is Optional.Present) {
            writer.name("company")
            // Same wrapping as address, with the nested object delegated to CompanyInputAdapter.
            CompanyInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.company)
        }
        if (value.locale is Optional.Present) {
            writer.name("locale")
            // locale is written as a nullable integer, unlike service, which goes through
            // LocaleAdapter.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.locale)
        }
    }

}
