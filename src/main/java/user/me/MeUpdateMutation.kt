/*
 * Describes the GraphQL mutation that updates the current user from a MeUpdateInput and an
 * ephemeral token, returning the UpdatedUserFragment fields first name, last name, email and phone
 * number. serializeVariables hands the mutation to UpdateMeInputAdapter, and adapter() reads the
 * reply into Data, then Me, then a nullable MeUpdate. The mutation's equality and hash cover both
 * arguments.
 */
package user.me

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.account.UpdatedUserFragment
import app.schema.MeUpdateInput2 as MeUpdateInput
import app.schema.MutationType
import user.profile.adapters.MeUpdateQueryAdapter
import user.profile.adapters.UpdateMeInputAdapter
import user.profile.selections.UpdateMeSelections

/**
 * Mutation to update the current user.
 */
class MeUpdateMutation(
    val meUpdateInput: MeUpdateInput,
    val ephemeralToken: String,
) :
    Mutation<MeUpdateMutation.Data> {

    /**
     * Alias of meUpdateInput; equals, hashCode and toString read the input through it.
     */
    val input: MeUpdateInput get() = meUpdateInput


    override fun name(): String = "meUpdate"

    override fun id(): String =
        "08fb107a41c589bc245f72f5d72631a1d590c2be5cc53a29308f4307c5c91376"

    override fun document(): String = queryText

    override fun adapter(): Adapter<Data> =
        MeUpdateQueryAdapter.obj()

    /**
     * Root named data on the mutation type, with the selection tree from UpdateMeSelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.mutationType)
            .selections(UpdateMeSelections.root()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation to UpdateMeInputAdapter, which writes the variables from it.
        UpdateMeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    class MeUpdate(
        val __typename: String,
        val updatedUserFragment: UpdatedUserFragment,
    ) {
        override fun toString(): String =
            "MeUpdate(__typename=$__typename, updatedUserFragment=$updatedUserFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeUpdate) return false
            if (__typename != other.__typename) return false
            if (updatedUserFragment != other.updatedUserFragment) return false
            return true
        }

        override fun hashCode(): Int =
            (__typename.hashCode() * 31) + updatedUserFragment.hashCode()
    }

    /**
     * Matches the document's me: Me alias; meUpdate is nullable here though the fragment inside
     * MeUpdate is not.
     */
    class Me(
        val meUpdate: MeUpdate?,
    ) {
        override fun toString(): String = "Me(meUpdate=$meUpdate)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            if (meUpdate != other.meUpdate) return false
            return true
        }

        override fun hashCode(): Int = meUpdate?.hashCode() ?: 0
    }

    class Data(
        val me: Me?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(me=$me)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (me != other.me) return false
            return true
        }

        override fun hashCode(): Int = me?.hashCode() ?: 0
    }

    /**
     * Two mutations are equal only when both the input and the token match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeUpdateMutation) return false
        if (input != other.input) return false
        if (ephemeralToken != other.ephemeralToken) return false
        return true
    }

    /**
     * Hash is 31 × input hash + token hash, e.g. 4 and 7 give 131.
     */
    override fun hashCode(): Int = (input.hashCode() * 31) + ephemeralToken.hashCode()

    override fun toString(): String =
        "MeUpdateMutation(input=$input, ephemeralToken=$ephemeralToken)"

    companion object {
        /**
         * Built from concatenated pieces whose leading spaces separate tokens, e.g.
         * "$ephemeralToken:" + " NonEmptyString!"; the document types input as MeUpdate! and the
         * token as NonEmptyString!, so the operation requires both.
         */
        val queryText: String
            get() =
                "mutation meUpdate(\$input: MeUpdate!, \$ephemeralToken:" +
                    " NonEmptyString!) { me: Me { meUpdate(input: \$input," +
                    " ephemeralToken: \$ephemeralToken) { __typename ...UpdatedUserFragment" +
                    " } } }  fragment UpdatedUserFragment on User { firstName lastName email" +
                    " phoneNumber }"
    }
}
