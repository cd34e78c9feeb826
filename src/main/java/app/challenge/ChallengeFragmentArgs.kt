/*
 * Holds the optional challenge id and the multiple-challenge flag for the challenge destination
 * and rebuilds them from a navigation Bundle.
 */
package app.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class ChallengeFragmentArgs(val challengeId: String?, private val multipleChallenge: Boolean) : NavArgs {

    override fun hashCode(): Int {
        val str = challengeId
        // The hash of the id (0 when null) is multiplied by 31 and the flag's hash is added, so a
        // null id leaves only the Boolean hash.
        return (if (str != null) str.hashCode() else 0) * 31 + multipleChallenge.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChallengeFragmentArgs) {
            return false
        }
        if (challengeId != other.challengeId) {
            return false
        }
        return multipleChallenge == other.multipleChallenge
    }

    override fun toString(): String {
        return "ChallengeFragmentArgs(challengeId=" + challengeId + ", multipleChallenge=" + multipleChallenge + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeFragmentArgs {
            bundle.setClassLoader(ChallengeFragmentArgs::class.java.classLoader)
            val str: String? = if (bundle.containsKey("challenge_id")) {
                bundle.getString("challenge_id")
            } else {
                null
            }
            // Neither key is required. A missing challenge_id gives null and a missing
            // multiple_challenge gives false, so an empty bundle yields (null, false).
            return ChallengeFragmentArgs(str, if (bundle.containsKey("multiple_challenge")) bundle.getBoolean("multiple_challenge") else false)
        }
    }
}
