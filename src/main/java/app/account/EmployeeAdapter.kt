/*
 * Converts an employee object to and from MeCompanyFragment.Employee, pairing its __typename with
 * data read by the adapter imported as EmployeeAdapter2. fromJson scans for __typename, rewinds to
 * the start of the object, and lets that adapter read the same fields again.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employee2.EmployeeAdapter as EmployeeAdapter2

object EmployeeAdapter : Adapter<MeCompanyFragment.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeCompanyFragment.Employee {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // EmployeeAdapter2 is the app.employee2 adapter, renamed on import because this object has
        // the same name.
        val employeeFragment = EmployeeAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! fail here.
        return MeCompanyFragment.Employee(
            __typename = __typename!!,
            employeeFragment = employeeFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeCompanyFragment.Employee) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written flat after __typename, the shape fromJson expects.
        EmployeeAdapter2.toJson(writer, customScalarAdapters, value.employeeFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
