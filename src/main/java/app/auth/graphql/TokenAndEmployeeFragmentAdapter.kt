/*
 * Converts the token-and-employee fragment between JSON and TokenAndEmployeeFragment. On both read
 * and write, the activation token passes through whatever adapter customScalarAdapters holds for
 * the NonEmptyStringScalar type. The employee object goes through EmployeeToActivateAdapter inside
 * a buffered obj wrapper.
 */
package app.auth.graphql

import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TokenAndEmployeeFragmentAdapter : Adapter<TokenAndEmployeeFragment> {
    /**
     * Indexes returned by selectName map to these names in order: 0 is activationToken, 1 is
     * employeeToActivate.
     */
    private val FIELD_NAMES = listOf("activationToken", "employeeToActivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenAndEmployeeFragment {
        var activationToken: String? = null
        var employeeToActivate: TokenAndEmployeeFragment.EmployeeToActivate? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This adapter is looked up in customScalarAdapters, so an adapter must be
                // registered for NonEmptyStringScalar.nonEmptyStringScalar. nullable() turns a JSON null into
                // null.
                0 -> activationToken = customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().fromJson(reader, customScalarAdapters)
                // The buffering from obj(true) is what lets EmployeeToActivateAdapter rewind over
                // the employee object; a JSON null gives null.
                1 -> employeeToActivate = EmployeeToActivateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TokenAndEmployeeFragment(
            activationToken = activationToken,
            employeeToActivate = employeeToActivate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenAndEmployeeFragment) {
        writer.name("activationToken")
        // Writing asks for the same registered scalar adapter that reading used, and a null token
        // becomes JSON null.
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().toJson(writer, customScalarAdapters, value.activationToken)
        writer.name("employeeToActivate")
        EmployeeToActivateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.employeeToActivate)
    }
}
