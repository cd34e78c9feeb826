/*
 * Builds the domain Adyen3dsChallenge from its payment fragment, copying the challenge details and
 * converting the amount through MoneyParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.Adyen3dsChallengeFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge

object Adyen3dsChallengeParser {
    fun parse(adyen3dsChallengeFragment: Adyen3dsChallengeFragment): Adyen3dsChallenge {
        return Adyen3dsChallenge(
            id = adyen3dsChallengeFragment.id as? String?,
            cardId = adyen3dsChallengeFragment.cardId as? String?,
            sdkInput = adyen3dsChallengeFragment.sdkInput,
            receivedAt = adyen3dsChallengeFragment.receivedAt,
            merchantName = adyen3dsChallengeFragment.merchantName,
            amount = MoneyParser.parse(adyen3dsChallengeFragment.amount?.moneyFragment),
        )
    }
}
