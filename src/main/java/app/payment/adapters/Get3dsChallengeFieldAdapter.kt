package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetThreeDsChallengeQuery

/**
 * Decodes the "get3dsChallenge" object inside "Adyen". ChallengeTypenameAdapter is wrapped with
 * true here, where the other nested adapters pass false to d_2.d.
 */
object Get3dsChallengeFieldAdapter : b_2<GetThreeDsChallengeQuery.Adyen> {
    private val RESPONSE_NAMES = listOf(
        "get3dsChallenge"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): GetThreeDsChallengeQuery.Adyen {
        var _get3dsChallenge: GetThreeDsChallengeQuery.Get3dsChallenge? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _get3dsChallenge = d_2.b(d_2.c(ChallengeTypenameAdapter, true)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetThreeDsChallengeQuery.Adyen(
            get3dsChallenge = _get3dsChallenge
        )
    }

    /**
     * The key is written on every call, whatever get3dsChallenge holds.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetThreeDsChallengeQuery.Adyen) {
        writer.J("get3dsChallenge")
        d_2.b(d_2.c(ChallengeTypenameAdapter, true)).b(writer, customScalarAdapters, value.get3dsChallenge)
    }
}
