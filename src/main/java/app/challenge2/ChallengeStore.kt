/*
 * Holds challenges paired with a Boolean flag that starts false and exposes the live list through
 * a read-only type; replaceChallenges swaps everything and removeChallenge drops one by id.
 */
package app.challenge2

import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge

class ChallengeStore : LoadingViewModel() {

    private val mutableChallenges = mutableListOf<Pair<Boolean, Adyen3dsChallenge>>()
    val challenges: List<Pair<Boolean, Adyen3dsChallenge>> get() = mutableChallenges


    fun replaceChallenges(challenges: List<Adyen3dsChallenge>) {
        mutableChallenges.clear()
        mutableChallenges.addAll(challenges.map { Pair(false, it) })
    }

    fun removeChallenge(challengeId: String) {
        mutableChallenges
            .find {
                it.second.id == challengeId
            }
            ?.let {
                // Only the first match is removed, and an unknown id changes nothing.
                mutableChallenges.remove(it)
            }
    }
}
