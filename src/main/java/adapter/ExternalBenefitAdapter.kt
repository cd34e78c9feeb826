/*
 * Maps an ExternalBenefit JSON object to the ExternalBenefit class and back. fromJson reads the
 * keys in a single pass and hands each one to a nested adapter. toJson writes all seven keys in a
 * fixed order. The four TranslatableFragment wrappers pass through obj(true), which buffers the
 * nested object so their fromJson can rewind it. ExternalLink and Colors use obj() without
 * buffering. nullable() lets any of these values be JSON null.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.Colors
import adapter.ExternalBenefit.Cta
import adapter.ExternalBenefit.Description
import adapter.ExternalBenefit.ExternalLink
import adapter.ExternalBenefit.StaticContent
import adapter.ExternalBenefit.Title

object ExternalBenefitAdapter : Adapter<ExternalBenefit> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExternalBenefit {
        var id: Any? = null
        var title: Title? = null
        var description: Description? = null
        var cta: Cta? = null
        var staticContent: StaticContent? = null
        var externalLink: ExternalLink? = null
        var colors: Colors? = null
        while (true) {
            // The branch number is the key's position in RESPONSE_NAMES, so "cta" gives 3. Missing
            // keys leave their variable null, and any result outside 0..6 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id has no fixed type; NullableAnyAdapter keeps whatever JSON value is there,
                // such as a number, a string, a map or a list.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> description = DescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> cta = CtaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> staticContent = StaticContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> externalLink = ExternalLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> colors = ColorsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExternalBenefit(
            id = id,
            title = title,
            description = description,
            cta = cta,
            staticContent = staticContent,
            externalLink = externalLink,
            colors = colors
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExternalBenefit
    ) {
        // Each key is written even when its value is null, so the output always contains all seven
        // names.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        DescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.description)
        writer.name("cta")
        CtaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
        writer.name("staticContent")
        StaticContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.staticContent)
        writer.name("externalLink")
        ExternalLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.externalLink)
        writer.name("colors")
        ColorsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
    }

    /**
     * Each name's position is its branch number in fromJson, so inserting a name shifts every
     * later branch.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "description", "cta", "staticContent",
        "externalLink", "colors")
}
