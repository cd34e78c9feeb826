package user.me

import F3.I_2
import F3.b_2
import F3.d_2
import F3.n_2
import F3.w_2
import J3.g_2
import app.account.UpdatedUserFragment
import app.schema.MeUpdateInput
import app.schema.MutationType
import user.profile.adapters.MeUpdateQueryAdapter
import user.profile.adapters.UpdateMeInputAdapter
import user.profile.selections.UpdateMeSelections

/**
 * Mutation to update the current user.
 */
class MeUpdateMutation(
    val input: MeUpdateInput,
    val ephemeralToken: String,
) :
    I_2<MeUpdateMutation.Data> {


    override fun f(): String = "meUpdate"

    override fun d(): String =
        "08fb107a41c589bc245f72f5d72631a1d590c2be5cc53a29308f4307c5c91376"

    override fun e(): String = queryText

    override fun a(): b_2<Data> =
        d_2.d(MeUpdateQueryAdapter, false, 1, null)

    override fun c(): n_2 =
        n_2.a_2("data", MutationType.type)
            .e(UpdateMeSelections.root()).c()

    /**
     * UpdateMeInputAdapter writes both declared variables, input and ephemeralToken, from this
     * instance.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2) {
        UpdateMeInputAdapter.write(writer, customScalarAdapters, this)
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

    /**
     * The result nests as Data, then Me, then MeUpdate, and each level is nullable. Callers must
     * check each one before reading UpdatedUserFragment.
     */
    class Data(
        val me: Me?,
    ) : I_2.a_2 {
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
     * Both fields take part, so the same input sent with a different ephemeralToken counts as a
     * different mutation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeUpdateMutation) return false
        if (input != other.input) return false
        if (ephemeralToken != other.ephemeralToken) return false
        return true
    }

    /**
     * Hash combines input and ephemeralToken with a 31 multiplier, consistent with equals.
     */
    override fun hashCode(): Int = (input.hashCode() * 31) + ephemeralToken.hashCode()

    override fun toString(): String =
        "MeUpdateMutation(input=$input, ephemeralToken=$ephemeralToken)"

    companion object {
        /**
         * The concatenated pieces carry their own spaces. The query declares both variables as
         * required (the trailing !), so the server rejects a request that omits either.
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
