package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.adapter.PhoneAdapter
import app.model.NumberOfRevenues2

/**
 * Adapter for [EmployerProfile]: reads the listed fields, then rewinds and reads the same
 * object again as the user profile.
 */
object EmployerProfileAdapter : b_2<EmployerProfile> {

    /**
     * The loop's branch numbers are positions in this list. Inserting or reordering names without
     * renumbering sends values into the wrong variable.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "company",
        "children",
        "indexOfRevenues",
        "creditCard",
        "numberOfRevenues",
        "freeAnswerRemaining",
        "freeFirstMessagesRemaining",
        "reservations",
        "ads",
        "cesuCredentials",
        "pajemploiCredentials",
        "autologToken"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): EmployerProfile {
        var __typename: String? = null
        var company: EmployerProfile.Company2? = null
        var children: List<Child?>? = null
        var indexOfRevenues: EmployerProfile.IndexOfRevenues? = null
        var creditCard: EmployerProfile.CreditCardRef? = null
        var numberOfRevenues: NumberOfRevenues2? = null
        var freeAnswerRemaining: Int? = null
        var freeFirstMessagesRemaining: Int? = null
        var reservations: EmployerProfile.Reservations? = null
        var ads: List<ApplicantBadges?>? = null
        var cesuCredentials: EmployerProfile.CesuCredentials2? = null
        var pajemploiCredentials: EmployerProfile.PajemploiCredentials2? = null
        var autLogToken: String? = null

        // Any result outside 0..12 ends the loop, so only these listed fields are assigned here.
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                // Each field uses the same adapter chain here as in writeValue. Change both
                // together, or a written profile will no longer read back the same.
                1 -> company =
                    d_2.b(d_2.c(CompanyAdapter2, true)).a(reader, customScalarAdapters)
                2 -> children = d_2.b(
                    d_2.a(d_2.b(d_2.c(ChildAdapter, true)))
                )
                    .a(reader, customScalarAdapters)
                3 -> indexOfRevenues =
                    d_2.b(d_2.c(IndexOfRevenuesAdapter, true))
                        .a(reader, customScalarAdapters)
                4 -> creditCard =
                    d_2.b(d_2.c(CreditCardAdapter2, true))
                        .a(reader, customScalarAdapters)
                5 -> numberOfRevenues =
                    d_2.b(PhoneAdapter.instance).a(reader, customScalarAdapters)
                6 -> freeAnswerRemaining =
                    d_2.k.a(reader, customScalarAdapters)
                7 -> freeFirstMessagesRemaining =
                    d_2.k.a(reader, customScalarAdapters)
                8 -> reservations =
                    d_2.b(d_2.c(ReservationsAdapter, false))
                        .a(reader, customScalarAdapters)
                9 -> ads =
                    d_2.b(d_2.a(d_2.b(d_2.c(AdAdapter, false))))
                        .a(reader, customScalarAdapters)
                10 -> cesuCredentials =
                    d_2.b(d_2.c(CesuCredentialsAdapter, false))
                        .a(reader, customScalarAdapters)
                11 -> pajemploiCredentials =
                    d_2.b(d_2.c(PajemploiCredentialsAdapter, false))
                        .a(reader, customScalarAdapters)
                12 -> autLogToken =
                    d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.F()
        // This runs after the rewind, so the user profile sees the whole object, including keys
        // already consumed above.
        val userProfile = UserAdapter.a(reader, customScalarAdapters)

        // Only __typename is required, and its absence throws NullPointerException. Every other
        // listed field stays null when the response omits it.
        return EmployerProfile(
            __typename = __typename!!,
            company = company,
            children = children,
            indexOfRevenues = indexOfRevenues,
            creditCard = creditCard,
            numberOfRevenues = numberOfRevenues,
            freeAnswerRemaining = freeAnswerRemaining,
            freeFirstMessagesRemaining = freeFirstMessagesRemaining,
            reservations = reservations,
            ads = ads,
            cesuCredentials = cesuCredentials,
            pajemploiCredentials = pajemploiCredentials,
            autologToken = autLogToken,
            userProfile = userProfile
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployerProfile) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Keys are written in RESPONSE_NAMES order. The user profile goes last with no key of its own,
     * because the reader takes it from this same object.
     */
    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: EmployerProfile) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.J("company")
        d_2.b(d_2.c(CompanyAdapter2, true))
            .b(writer, customScalarAdapters, value.company)
        writer.J("children")
        d_2.b(
            d_2.a(d_2.b(d_2.c(ChildAdapter, true)))
        )
            .b(writer, customScalarAdapters, value.children)
        writer.J("indexOfRevenues")
        d_2.b(d_2.c(IndexOfRevenuesAdapter, true))
            .b(writer, customScalarAdapters, value.indexOfRevenues)
        writer.J("creditCard")
        d_2.b(d_2.c(CreditCardAdapter2, true))
            .b(writer, customScalarAdapters, value.creditCard)
        writer.J("numberOfRevenues")
        d_2.b(PhoneAdapter.instance)
            .b(writer, customScalarAdapters, value.numberOfRevenues)
        writer.J("freeAnswerRemaining")
        d_2.k.b(writer, customScalarAdapters, value.freeAnswerRemaining)
        writer.J("freeFirstMessagesRemaining")
        d_2.k.b(writer, customScalarAdapters, value.freeFirstMessagesRemaining)
        writer.J("reservations")
        d_2.b(d_2.c(ReservationsAdapter, false))
            .b(writer, customScalarAdapters, value.reservations)
        writer.J("ads")
        d_2.b(d_2.a(d_2.b(d_2.c(AdAdapter, false))))
            .b(writer, customScalarAdapters, value.ads)
        writer.J("cesuCredentials")
        d_2.b(d_2.c(CesuCredentialsAdapter, false))
            .b(writer, customScalarAdapters, value.cesuCredentials)
        writer.J("pajemploiCredentials")
        d_2.b(d_2.c(PajemploiCredentialsAdapter, false))
            .b(writer, customScalarAdapters, value.pajemploiCredentials)
        writer.J("autologToken")
        d_2.i.b(writer, customScalarAdapters, value.autologToken)
        UserAdapter.write(writer, customScalarAdapters, value.userProfile)
    }
}
