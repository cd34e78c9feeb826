package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetThreeDsChallengeQuery

/**
 * Variables-only adapter: a always throws, and b writes employeeId, cardId and challengeId in that
 * order, each through d_2.g.
 */
object Get3dsChallengeVariablesAdapter : b_2<GetThreeDsChallengeQuery> {
    override fun a(reader: f_2, customScalarAdapters: w_2): GetThreeDsChallengeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetThreeDsChallengeQuery) {
        writer.J("employeeId")
        d_2.g.b(writer, customScalarAdapters, value.employeeId)
        writer.J("cardId")
        d_2.g.b(writer, customScalarAdapters, value.cardId)
        writer.J("challengeId")
        d_2.g.b(writer, customScalarAdapters, value.challengeId)
    }
}
