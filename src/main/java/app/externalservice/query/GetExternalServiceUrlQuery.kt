/*
 * Defines an Apollo query that asks the settings object for the URL of one external service. The
 * document, name and id describe the request. serializeVariables writes the externalService
 * variable through ExternalServiceAdapter, and SettingsWrapperAdapter reads the response into
 * Data. rootField takes its selections from the shared ExternalServiceConfig instance.
 */
package app.externalservice.query

import app.config2.ExternalServiceAdapter
import app.config2.SettingsWrapperAdapter
import app.model.ExternalService2
import app.model.QueryType
import app.settings2.ExternalServiceConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetExternalServiceUrlQuery(
    val externalService: ExternalService2
) : Query<GetExternalServiceUrlQuery.Data> {

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so GraphQL sees
         * $externalService instead of a string template.
         */
        val document: String
            get() = "query getExternalServiceUrl(${'$'}externalService: ExternalServiceEnum!) { settings { externalServiceUrl(externalService: ${'$'}externalService) } }"
    }

    override fun id(): String = "a7ec46991697cbea6a9842c596d08fff4e40ce362437d996ecf827b3f9a88688"

    override fun document(): String = document

    override fun name(): String = "getExternalServiceUrl"

    override fun adapter(): Adapter<GetExternalServiceUrlQuery.Data> = SettingsWrapperAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = ExternalServiceAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.query
        )
        .selections(
            ExternalServiceConfig.instance.settings
        )
        .build()


    /**
     * externalServiceUrl is nullable while Data.settings is not, so a response can carry a null
     * URL inside a present settings object.
     */
    data class Settings2(
        val externalServiceUrl: String?
    )

    data class Data(val settings: Settings2) : Query.Data
}
