/*
 * Converts an employer's profile between JSON and EmployerProfile. fromJson matches thirteen field
 * names against RESPONSE_NAMES and lets a nested adapter decode each one, wrapped in nullable(),
 * list() and obj() as the field shape needs. The user profile is then parsed from the same object
 * after a rewind. writeValue writes the same thirteen fields in list order and then lets
 * UserAdapter write into the same writer. CompanyAdapter2, CreditCardAdapter2,
 * IndexOfRevenuesAdapter and ChildAdapter are wrapped in obj(true), so each of them gets a
 * buffered reader.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.adapter.PhoneAdapter
import app.model.NumberOfRevenues2
import app.graphql.adapter.EmployerProfile.Child

/**
 * Adapter for [EmployerProfile]: reads the listed fields, then rewinds and reads the same
 * object again as the user profile.
 */
object EmployerProfileAdapter : Adapter<EmployerProfile> {

    /**
     * The index of each name is the number of its when branch in fromJson. For example,
     * "creditCard" is index 4 and is handled by branch 4. Inserting or reordering names means
     * renumbering those branches.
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

    /**
     * Apart from __typename, every field may be absent or null and stays null here. If a name
     * appears twice, the later assignment wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployerProfile {
        var __typename: String? = null
        var company: EmployerProfile.Company2? = null
        var children: List<Child?>? = null
        var indexOfRevenues: EmployerProfile.IndexOfRevenues? = null
        var creditCard: EmployerProfile.CreditCardRef? = null
        var numberOfRevenues: NumberOfRevenues2? = null
        var freeAnswerRemaining: Int? = null
        var freeFirstMessagesRemaining: Int? = null
        var reservations: EmployerProfile.Reservations? = null
        var ads: List<EmployerProfile.Ad?>? = null
        var cesuCredentials: EmployerProfile.CesuCredentials2? = null
        var pajemploiCredentials: EmployerProfile.PajemploiCredentials2? = null
        var autLogToken: String? = null

        // The loop stops at the first selectName result with no branch. Because every index 0..12
        // has a branch, that happens only when selectName returns a value outside that range.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The buffered obj(true) is needed because CompanyAdapter2 rewinds inside this
                // nested object.
                1 -> company =
                    CompanyAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The outer nullable() allows the whole list to be null; the inner nullable()
                // allows single elements to be null. Each element is buffered by obj(true).
                2 -> children = ChildAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> indexOfRevenues =
                    IndexOfRevenuesAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                4 -> creditCard =
                    CreditCardAdapter2.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                5 -> numberOfRevenues =
                    PhoneAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> freeAnswerRemaining =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> freeFirstMessagesRemaining =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // ReservationsAdapter, AdAdapter, CesuCredentialsAdapter and
                // PajemploiCredentialsAdapter get plain obj() without buffering.
                8 -> reservations =
                    ReservationsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                9 -> ads =
                    AdAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                10 -> cesuCredentials =
                    CesuCredentialsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                11 -> pajemploiCredentials =
                    PajemploiCredentialsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                12 -> autLogToken =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind goes back to the start of this object, and it works only if an enclosing
        // obj(true) made the reader buffered. The user profile therefore reads the same keys that
        // were consumed above.
        reader.rewind()
        val userProfile = UserAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! is the only forced value: a response without __typename throws here, after
        // UserAdapter has already run.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployerProfile) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes the fields in RESPONSE_NAMES order. Every nullable field is written through the same
     * wrapped adapters used for reading, so a null value still produces its name followed by a
     * JSON null.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployerProfile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("company")
        CompanyAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.company)
        writer.name("children")
        ChildAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.children)
        writer.name("indexOfRevenues")
        IndexOfRevenuesAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.indexOfRevenues)
        writer.name("creditCard")
        CreditCardAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.creditCard)
        writer.name("numberOfRevenues")
        PhoneAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.numberOfRevenues)
        writer.name("freeAnswerRemaining")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeAnswerRemaining)
        writer.name("freeFirstMessagesRemaining")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeFirstMessagesRemaining)
        writer.name("reservations")
        ReservationsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.reservations)
        writer.name("ads")
        AdAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.ads)
        writer.name("cesuCredentials")
        CesuCredentialsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.cesuCredentials)
        writer.name("pajemploiCredentials")
        PajemploiCredentialsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.pajemploiCredentials)
        writer.name("autologToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.autologToken)
        // No name is written before this call, so UserAdapter writes directly into the object that
        // is already open.
        UserAdapter.toJson(writer, customScalarAdapters, value.userProfile)
    }
}
