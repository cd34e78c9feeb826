/*
 * Describes, for Apollo, the fields that the meUpdate mutation returns. The non-null root Me,
 * aliased me, leads to meUpdate, which yields a User with firstName, lastName, email and
 * phoneNumber. Both descriptors are built once, and root() builds a new list on each call.
 */
package user.profile.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the meUpdate document, as the response is normalized into the cache.
 */
object UpdateMeSelections {
  private val meMutationsType = ObjectType.Builder("MeMutations").build()
  private val userType = ObjectType.Builder("User").build()

  /**
   * Both arguments are CompiledVariable references, so ephemeralToken and input come from the
   * operation's variables rather than being fixed here, unlike the literal arguments on cards in
   * MeSelections.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("Me", meMutationsType.notNull()).alias("me").selections(listOf(
      CompiledField.Builder("meUpdate", userType.notNull()).arguments(listOf(CompiledArgument.Builder("ephemeralToken", CompiledVariable("ephemeralToken")).build(), CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(listOf(
          CompiledField.Builder("firstName", CompiledStringType).build(),
          CompiledField.Builder("lastName", CompiledStringType).build(),
          CompiledField.Builder("email", CompiledStringType).build(),
          CompiledField.Builder("phoneNumber", CompiledStringType).build()
        )).build()
      )).build()
    )).build()
  )
}
