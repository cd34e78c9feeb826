/*
 * Describes, as a static tree, which fields the employee address query selects, from the root
 * alias me down to the address object. The type values declared first are shared by the builders
 * in __root. Each nested object lists __typename before its fragment, so the concrete type is
 * known when the tree is walked.
 */
package app.employeeaddress.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the GetEmployeeAddressQuery document, as the response is normalized into the cache.
 */
object EmployeeQuerySelections {
  private val employeeAddressType = ObjectType.Builder("EmployeeAddress").build()
  private val employeeType = ObjectType.Builder("Employee").build()
  private val meCompanyType = ObjectType.Builder("MeCompany").build()
  private val meQueriesType = ObjectType.Builder("MeQueries").build()
  private val meType = ObjectType.Builder("Me").build()
  /**
   * Only address.id uses this type, and without notNull, so a null address id is allowed.
   */
  private val uuidType = CustomScalarType("UUID", "kotlin.Any")

  /**
   * The root field Me is read under the alias me, and only Me and the nested me are non-null.
   * currentCompany, employee and address may each be null, which ends the path at that level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Me", meQueriesType.notNull()).alias("me").selections(listOf(
      CompiledField.Builder("me", meType.notNull()).selections(listOf(
        CompiledField.Builder("currentCompany", meCompanyType).selections(listOf(
          CompiledField.Builder("employee", employeeType).selections(listOf(
            CompiledField.Builder("address", employeeAddressType).selections(listOf(
              CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
              CompiledFragment.Builder("EmployeeAddress", listOf("EmployeeAddress")).selections(listOf(
                CompiledField.Builder("id", uuidType).build(),
                CompiledField.Builder("line1", CompiledStringType).build(),
                CompiledField.Builder("line2", CompiledStringType).build(),
                CompiledField.Builder("city", CompiledStringType).build(),
                CompiledField.Builder("administrativeArea", CompiledStringType).build(),
                CompiledField.Builder("postalCode", CompiledStringType).build(),
                CompiledField.Builder("country", CompiledStringType).build()
              )).build()
            )).build()
          )).build()
        )).build()
      )).build()
    )).build()
  )
}
