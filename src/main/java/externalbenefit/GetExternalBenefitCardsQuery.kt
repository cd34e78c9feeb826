/*
 * Describes an Apollo GraphQL query that fetches the external benefit cards for one employee.
 * Apollo calls id, document and name to identify and send the operation. It calls
 * serializeVariables to write employeeId through the variables adapter, and adapter to parse the
 * response into Data. The result nests as Data, then ExternalBenefit, then a nullable list of
 * ListExternalBenefit entries. The fragment fields of each entry are read into
 * adapter.ExternalBenefit.
 */
package externalbenefit

import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import queryadapter.GetExternalBenefitCardsQueryAdapter
import queryadapter.GetExternalBenefitCardsVariablesAdapter
import selections.ExternalBenefitFieldType

/**
 * employeeId fills the query's non-null UUID variable; because it is typed Any, the variables
 * adapter decides how it is written.
 */
data class GetExternalBenefitCardsQuery(val employeeId: Any) : Query<GetExternalBenefitCardsQuery.Data> {
    override fun id(): String {
        // Fixed operation id that Apollo can send in place of the full document text; it is tied
        // to the document, so it has to stay in step with it.
        return "459def11b141f08940542a59a1b5b7d5b01fca7b8cf6093ea477d8cc69f7e45d"
    }

    override fun document(): String {
        return QueryDocument.document()
    }

    override fun name(): String {
        return "getTelraNiaCards"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetExternalBenefitCardsVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return GetExternalBenefitCardsQueryAdapter.obj()
    }

    /**
     * Describes the selection tree rooted at the data field, so Apollo can read the response
     * against the query's field structure.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(ExternalBenefitFieldType.type())
            .build()
    }

    data class Data(val externalBenefit: ExternalBenefit?) : Query.Data

    /**
     * Both the list and each entry in it are nullable, so callers have to handle a missing list as
     * well as null cards.
     */
    data class ExternalBenefit(val listExternalBenefit: List<ListExternalBenefit?>?)

    /**
     * Each entry holds the fields of the TelraNia fragment, read through
     * adapter.ExternalBenefit.
     */
    data class ListExternalBenefit(val __typename: String, val externalBenefit: adapter.ExternalBenefit)

    companion object QueryDocument {
        /**
         * Each list entry selects its id, translatable title, description, cta and static content,
         * web and android links, and card and button colors.
         */
        fun document(): String = "query getTelraNiaCards(\$employeeId: UUID!) { telraNia: TelraNia { listTelraNia(employeeId: \$employeeId) { __typename ...TelraNia } } }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment TelraNia on TelraNia { id title { __typename ...TranslatableFragment } description { __typename ...TranslatableFragment } cta { __typename ...TranslatableFragment } staticContent { __typename ...TranslatableFragment } externalLink { web android } colors { card button } }"
    }
}
