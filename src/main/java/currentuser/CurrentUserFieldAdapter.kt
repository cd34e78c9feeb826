/*
 * Reads and writes the user account query data, whose only field is currentUser. The currentUser
 * object goes through UserTypeAdapter wrapped in obj(true), whose buffering lets UserTypeAdapter
 * rewind to read employer fields. A JSON null or a missing key leaves currentUser null.
 */
package currentuser

import app.graphql.userAccount.GetUserAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentUserFieldAdapter : Adapter<GetUserAccountQuery.UserAccountData> {
    private val FIELD_NAMES = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserAccountQuery.UserAccountData {
        var currentUser: GetUserAccountQuery.CurrentUser2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentUser = UserTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetUserAccountQuery.UserAccountData(
            currentUser = currentUser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserAccountQuery.UserAccountData) {
        writer.name("currentUser")
        // A null currentUser is written as JSON null rather than left out.
        UserTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
}
