/*
 * Builds the navigation direction that starts a challenge, carrying the challenge id and a
 * multiple-challenge flag as Bundle arguments.
 */
package com.garveno.worklifeandroid.fragments.challenge.list

import android.os.Bundle
import androidx.navigation.NavDirections
import worklifeui.R

sealed class ChallengeListActions {

    /**
     * It is private, so callers can only get it as a NavDirections through the factory below.
     */
    private data class ActionStartChallenge(
        val challengeId: String?,
        val multipleChallenge: Boolean
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_start_challenge
        /**
         * A new Bundle is built on each read; a null challengeId is stored as null under
         * "challenge_id".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("challenge_id", challengeId)
                putBoolean("multiple_challenge", multipleChallenge)
            }

    }

    companion object ChallengeActionFactory {
        fun create(
            challengeId: String? = null,
            multipleChallenge: Boolean = false
        ): NavDirections =
            ActionStartChallenge(challengeId, multipleChallenge)
    }
}
