package adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Five nullable language fields of a TranslatableFragment, each read and written through d_2.m.
 */
object LocalizedTextAdapter : b_2<TranslatableFragment> {
    /**
     * A code's position here is the branch number in a(), so reordering this list without
     * reordering those branches puts text under the wrong language.
     */
    private val LANGUAGES = listOf(
        "fr",
        "en",
        "es",
        "de",
        "it",
    )

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2,
    ): TranslatableFragment {
        var fr: String? = null
        var en: String? = null
        var es: String? = null
        var de: String? = null
        var it: String? = null

        // Any result outside 0 to 4 ends the loop, and a language never matched stays null.
        while (true) {
            when (reader.E1(LANGUAGES)) {
                0 -> fr = d_2.m.a(reader, customScalarAdapters)
                1 -> en = d_2.m.a(reader, customScalarAdapters)
                2 -> es = d_2.m.a(reader, customScalarAdapters)
                3 -> de = d_2.m.a(reader, customScalarAdapters)
                4 -> it = d_2.m.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return TranslatableFragment(fr, en, es, de, it)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: TranslatableFragment,
    ) {
        // All five keys are always written in this fixed order, even when a value is null.
        writer.J("fr")
        d_2.m.b(writer, customScalarAdapters, value.fr)
        writer.J("en")
        d_2.m.b(writer, customScalarAdapters, value.en)
        writer.J("es")
        d_2.m.b(writer, customScalarAdapters, value.es)
        writer.J("de")
        d_2.m.b(writer, customScalarAdapters, value.de)
        writer.J("it")
        d_2.m.b(writer, customScalarAdapters, value.it)
    }
}
