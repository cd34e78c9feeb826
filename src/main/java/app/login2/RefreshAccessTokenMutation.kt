/*
 * Defines a GraphQL mutation that trades a refresh token for a new token and refresh token. Its
 * single constructor property is written out by RefreshTokenInputAdapter. The response is parsed
 * by RefreshAccessTokenDataAdapter into Data, whose nullable refreshAccessToken carries both
 * strings.
 */
package app.login2

import app.graphql.adapter2.RefreshAccessTokenDataAdapter
import app.graphql.adapter2.RefreshTokenInputAdapter
import app.graphql.user.RefreshAccessTokenMutation as RefreshAccessTokenSelections
import app.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * refreshToken is the only variable and is required, matching String! in the document.
 */
class RefreshAccessTokenMutation(
    public val refreshToken: String
) : Mutation<RefreshAccessTokenMutation.Data> {
    public override fun adapter(): Adapter<Data> = RefreshAccessTokenDataAdapter.obj()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RefreshTokenInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The import alias is needed because the selections object has the same simple name as this
     * class.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.getMutation())
        .selections(RefreshAccessTokenSelections.operations)
        .build()

    /**
     * A fixed string that is not computed from document, so editing the query leaves it unchanged.
     */
    public override fun id(): String = "c1b7542fe7ce6aa1d5b7bd0b73c91868fca676892db6ef6114b7dce0b36dc57a"

    public override fun document(): String = Document.document

    public override fun name(): String = "refreshAccessToken"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RefreshAccessTokenMutation) return false

        if (refreshToken != other.refreshToken) return false

        return true
    }

    /**
     * With one field the result is 31*0 + h, so it equals refreshToken.hashCode().
     */
    public override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + refreshToken.hashCode()
        return __result
    }

    public override fun toString(): String = "RefreshAccessTokenMutation(refreshToken=$refreshToken)"

    public companion object Document {
        /**
         * ${'$'} yields a literal dollar for the GraphQL variable. The selection asks only for
         * token and refreshToken.
         */
        public val document: String
            get() = "mutation refreshAccessToken(${'$'}refreshToken: String!) { refreshAccessToken(refreshToken: ${'$'}refreshToken) { token refreshToken } }"
    }

    /**
     * Both strings are non-null and mirror the two selected fields.
     */
    public data class RefreshAccessToken(
        public val token: String,
        public val refreshToken: String
    )

    public data class Data(
        public val refreshAccessToken: RefreshAccessToken?
    ) : Mutation.Data
}
