package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetThreeDsChallengeQuery
import app.payment.Adyen3dsChallengeFragmentAdapter

object ChallengeTypenameAdapter : b_2<GetThreeDsChallengeQuery.Get3dsChallenge> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * Reads the same object twice: first for "__typename", then again from its start through the
     * fragment adapter.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): GetThreeDsChallengeQuery.Get3dsChallenge {
        var _typename: String? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Must come before the fragment adapter, or that adapter would start where the typename
        // loop stopped.
        reader.F()
        // we rewind so that the reader is at the beginning of the object and pass it to the fragment adapter

        val adyen3dsChallengeFragment = Adyen3dsChallengeFragmentAdapter.a(reader, customScalarAdapters)

        // "__typename" is required here: the !! throws NullPointerException when the object lacked
        // it.
        return GetThreeDsChallengeQuery.Get3dsChallenge(
            typename = _typename!!,
            adyen3dsChallengeFragment = adyen3dsChallengeFragment
        )
    }

    /**
     * Fragment fields are written flat beside "__typename", under no key of their own, matching
     * how a reads them.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetThreeDsChallengeQuery.Get3dsChallenge) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        Adyen3dsChallengeFragmentAdapter.b(writer, customScalarAdapters, value.adyen3dsChallengeFragment)
    }
}
