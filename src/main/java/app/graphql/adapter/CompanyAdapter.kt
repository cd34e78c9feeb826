package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Company adapter
 */
object CompanyAdapter : b_2<Company2> {

    /**
     * The branch numbers in a are positions in this list; b writes keys in the same order.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("id", "logo", "name", "supportPhone", "freeHours", "domain")

    /**
     * Keys may arrive in any order; unmatched fields stay null, and a repeated key keeps its last
     * value.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2) : Company2 {
        var id: Int? = null
        var logo: String? = null
        var name: String? = null
        var supportPhone: String? = null
        var freeHours: Int? = null
        var domain: String? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> id = d_2.b.a(reader, customScalarAdapters)
                1 -> logo = d_2.i.a(reader, customScalarAdapters)
                2 -> name = d_2.a.a(reader, customScalarAdapters)
                3 -> supportPhone = d_2.i.a(reader, customScalarAdapters)
                4 -> freeHours = d_2.k.a(reader, customScalarAdapters)
                5 -> domain = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required; if either never appeared, the !! throws NullPointerException
        // here, while the other four fields stay null.
        return Company2(
            id = id!!,
            logo = logo,
            name = name!!,
            supportPhone = supportPhone,
            freeHours = freeHours,
            domain = domain
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: Company2
    ) {
        writer.J("id")
        d_2.b.b(writer, customScalarAdapters, value.id)
        writer.J("logo")
        d_2.i.b(writer, customScalarAdapters, value.logo)
        writer.J("name")
        d_2.a.b(writer, customScalarAdapters, value.name)
        writer.J("supportPhone")
        d_2.i.b(writer, customScalarAdapters, value.supportPhone)
        writer.J("freeHours")
        d_2.k.b(writer, customScalarAdapters, value.freeHours)
        writer.J("domain")
        d_2.i.b(writer, customScalarAdapters, value.domain)
    }
}
