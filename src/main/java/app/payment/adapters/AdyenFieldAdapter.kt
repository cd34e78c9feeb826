package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetThreeDsChallengeQuery

/**
 * Root of the 3DS challenge response: the "Adyen" key holds the object that
 * Get3dsChallengeFieldAdapter decodes.
 */
object AdyenFieldAdapter : b_2<GetThreeDsChallengeQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "Adyen"
    )

    /**
     * Any E1 result other than 0 stops reading, leaving adyen null if the key was never matched.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): GetThreeDsChallengeQuery.Data {
        var _adyen: GetThreeDsChallengeQuery.Adyen? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _adyen = d_2.b(d_2.d(Get3dsChallengeFieldAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetThreeDsChallengeQuery.Data(
            adyen = _adyen
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetThreeDsChallengeQuery.Data) {
        writer.J("Adyen")
        d_2.b(d_2.d(Get3dsChallengeFieldAdapter, false, 1, null)).b(writer, customScalarAdapters, value.adyen)
    }
}
