/*
 * Describes as Apollo compiled selections what the getTelraNiaCards query reads. The root field
 * TelraNia is returned under the alias telraNia, and its listTelraNia list is filtered by the
 * employeeId variable. Each item is read through a TelraNia fragment that gives an id, four
 * Translatable texts in the languages fr, en, es, de and it, an external link and two colors. The
 * private type objects are built once and shared by every call to type(), which builds a fresh
 * tree each time. Fields that reach a fragment also select __typename, so the fragment's type
 * condition can be checked against the response.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the getTelraNiaCards document, as the response is normalized into the cache.
 */
object ExternalBenefitFieldType {
  /**
   * The colors type and the link type below are the only object fields here that have no fragment
   * or __typename. Their string fields (card and button, web and android) are all nullable.
   */
  private val externalBenefitColorsType = ObjectType.Builder("TelraNiaColors").build()
  private val externalBenefitLinkType = ObjectType.Builder("TelraNiaLink").build()
  /**
   * This is the type of the root field. It is wrapped in notNull, so the schema promises an object
   * under the alias telraNia.
   */
  private val externalBenefitQueriesType = ObjectType.Builder("TelraNiaQueries").build()
  /**
   * This is the element type of listTelraNia. list().notNull() makes the list itself non-null
   * while its items stay nullable, so for example [item, null] fits the declared type.
   */
  private val externalBenefitType = ObjectType.Builder("TelraNia").build()
  /**
   * All four text fields share this type. Each selects the same five nullable language strings, so
   * a missing translation reads as null.
   */
  private val translatableType = ObjectType.Builder("Translatable").build()
  /**
   * The id is a custom scalar mapped to kotlin.Any rather than to a specific Kotlin class.
   */
  private val uuidType = CustomScalarType("UUID", "kotlin.Any")

  /**
   * The employeeId argument is a CompiledVariable, so its value comes from the operation's
   * variables at execution and not from this tree. A call for employee 42 and one for employee 43
   * use the same tree but differ in that argument.
   */
  fun type(): List<CompiledSelection> = listOf(
    CompiledField.Builder("TelraNia", externalBenefitQueriesType.notNull()).alias("telraNia").selections(listOf(
      CompiledField.Builder("listTelraNia", externalBenefitType.list().notNull()).arguments(listOf(CompiledArgument.Builder("employeeId", CompiledVariable("employeeId")).build())).selections(listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("TelraNia", listOf("TelraNia")).selections(listOf(
          CompiledField.Builder("id", uuidType).build(),
          CompiledField.Builder("title", translatableType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Translatable", listOf("Translatable")).selections(listOf(
              CompiledField.Builder("fr", CompiledStringType).build(),
              CompiledField.Builder("en", CompiledStringType).build(),
              CompiledField.Builder("es", CompiledStringType).build(),
              CompiledField.Builder("de", CompiledStringType).build(),
              CompiledField.Builder("it", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("description", translatableType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Translatable", listOf("Translatable")).selections(listOf(
              CompiledField.Builder("fr", CompiledStringType).build(),
              CompiledField.Builder("en", CompiledStringType).build(),
              CompiledField.Builder("es", CompiledStringType).build(),
              CompiledField.Builder("de", CompiledStringType).build(),
              CompiledField.Builder("it", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("cta", translatableType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Translatable", listOf("Translatable")).selections(listOf(
              CompiledField.Builder("fr", CompiledStringType).build(),
              CompiledField.Builder("en", CompiledStringType).build(),
              CompiledField.Builder("es", CompiledStringType).build(),
              CompiledField.Builder("de", CompiledStringType).build(),
              CompiledField.Builder("it", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("staticContent", translatableType).selections(listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("Translatable", listOf("Translatable")).selections(listOf(
              CompiledField.Builder("fr", CompiledStringType).build(),
              CompiledField.Builder("en", CompiledStringType).build(),
              CompiledField.Builder("es", CompiledStringType).build(),
              CompiledField.Builder("de", CompiledStringType).build(),
              CompiledField.Builder("it", CompiledStringType).build()
            )).build()
          )).build(),
          CompiledField.Builder("externalLink", externalBenefitLinkType).selections(listOf(
            CompiledField.Builder("web", CompiledStringType).build(),
            CompiledField.Builder("android", CompiledStringType).build()
          )).build(),
          CompiledField.Builder("colors", externalBenefitColorsType).selections(listOf(
            CompiledField.Builder("card", CompiledStringType).build(),
            CompiledField.Builder("button", CompiledStringType).build()
          )).build()
        )).build()
      )).build()
    )).build()
  )
}
