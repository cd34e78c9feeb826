package app.config2

import app.externalservice.query.GetSettingsQuery

/**
 * Write-only adapter that emits the query's key and locale.
 */
object KeyLocaleInputAdapter : F3.b_2<GetSettingsQuery> {

    override fun b(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery,
    ) {
        writer.J("key")
        F3.d_2.a.b(writer, customScalarAdapters, value.key)
        writer.J("locale")
        F3.d_2.a.b(writer, customScalarAdapters, value.locale)
    }

    override fun a(
        reader: J3.f_2,
        customScalarAdapters: F3.w_2,
    ): GetSettingsQuery {
        // Reading always fails with IllegalStateException, because this type is only ever sent,
        // never parsed.
        error("Input type used in output position")
    }


}
