/*
 * Reads and writes MeCompanyFragment field by field. fromJson starts every field at null, fills
 * each one whose name appears in the object, and builds the result once the loop stops; fields
 * missing from the JSON stay null. toJson writes all ten names in a fixed order, nulls included,
 * into an object the caller has already opened.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ApiKeyAdapter as PaymentProviderAdapter2
import app.schema.PaymentProvider2

object MeCompanyFragmentAdapter : Adapter<MeCompanyFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeCompanyFragment {
        var companyId: String? = null
        var companyName: String? = null
        var motherCompany: String? = null
        var employeeId: Any? = null
        var personalNumber: String? = null
        var employee: MeCompanyFragment.Employee? = null
        var logoUrl: Any? = null
        var provider: PaymentProvider2? = null
        var paymentMethodConfig: MeCompanyFragment.PaymentMethodConfig? = null
        var companyPublicId: String? = null

        // selectName returns the field's position in RESPONSE_NAMES, so each case number must
        // match that list: for example "provider" is at index 7 and is handled by case 7.
        while (true) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> companyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> motherCompany = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // employeeId and logoUrl are read with NullableAnyAdapter, so they keep whatever
                // JSON value arrives, such as a string, a number or a map.
                3 -> employeeId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> personalNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() checks for JSON null first; otherwise obj(true) buffers the whole
                // object in memory so the nested adapter can call rewind on it. For "employee":
                // null the result is null.
                5 -> employee = EmployeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> logoUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // The provider value goes through the adapter imported as PaymentProviderAdapter2
                // and becomes null when the JSON value is null.
                7 -> provider = PaymentProviderAdapter2.nullable().fromJson(reader, customScalarAdapters)
                // Buffered the same way as employee, because PaymentMethodConfigAdapter also
                // rewinds.
                8 -> paymentMethodConfig = PaymentMethodConfigAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                9 -> companyPublicId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an empty object yields a MeCompanyFragment with all ten values
        // null.
        return MeCompanyFragment(
            companyId = companyId,
            companyName = companyName,
            motherCompany = motherCompany,
            employeeId = employeeId,
            personalNumber = personalNumber,
            employee = employee,
            logoUrl = logoUrl,
            provider = provider,
            paymentMethodConfig = paymentMethodConfig,
            companyPublicId = companyPublicId,
        )
    }

    /**
     * Writing never checks for null before naming a field; a null value comes out as an explicit
     * JSON null under its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeCompanyFragment) {
        writer.name("companyId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyId)

        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)

        writer.name("motherCompany")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.motherCompany)

        writer.name("employeeId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)

        writer.name("personalNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalNumber)

        writer.name("employee")
        // The same obj(true).nullable() wrapping as in fromJson, so a null employee is written as
        // null and a present one as a nested object.
        EmployeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.employee)

        writer.name("logoUrl")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

        writer.name("provider")
        PaymentProviderAdapter2.nullable().toJson(writer, customScalarAdapters, value.provider)

        writer.name("paymentMethodConfig")
        PaymentMethodConfigAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethodConfig)

        writer.name("companyPublicId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyPublicId)
    }

    /**
     * Order matters: the when cases in fromJson refer to these positions.
     */
    private val RESPONSE_NAMES = listOf("companyId", "companyName", "motherCompany", "employeeId", "personalNumber", "employee", "logoUrl", "provider", "paymentMethodConfig", "companyPublicId")
}
