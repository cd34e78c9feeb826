package app.config2

import app.externalservice.query.GetSettingsQuery

object IdNameAdapter : F3.b_2<GetSettingsQuery.StudyLevel2> {

    private val fieldNames = listOf(
        "id",
        "name",
    )

    override fun b(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.StudyLevel2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.StudyLevel2,
    ) {
        writer.J("id")
        // id and name go through different adapters (F3.d_2.b and F3.d_2.a). The read branches
        // must use the same pair.
        F3.d_2.b.b(writer, customScalarAdapters, value.id)
        writer.J("name")
        F3.d_2.a.b(writer, customScalarAdapters, value.name)
    }

    override fun a(
        reader: J3.f_2,
        customScalarAdapters: F3.w_2,
    ): GetSettingsQuery.StudyLevel2 {
        var id: Int? = null
        var name: String? = null

        while (true) {
            when (reader.E1(fieldNames)) {
                0 -> id = F3.d_2.b.a(reader, customScalarAdapters)
                1 -> name = F3.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either is missing or null, the !! throws
        // NullPointerException instead of building a partial object.
        return GetSettingsQuery.StudyLevel2(
            id = id!!,
            name = name!!,
        )
    }
}
