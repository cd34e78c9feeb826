/*
 * Carries an optional array of 3DS challenges as navigation arguments, rebuilt from a Bundle by
 * fromBundle, while equality, hashing and printing work on the array's contents rather than its
 * identity.
 */
package app.challenge2

import androidx.navigation.NavArgs
import android.os.Bundle
import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge

data class ChallengeListFragmentArgs(
    val challenges: Array<Adyen3dsChallenge>?
) : NavArgs {
    /**
     * Arrays compare by identity, so contentEquals is needed for separately built but equal
     * arguments to match, and two null arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeListFragmentArgs) return false

        if (!challenges.contentEquals(other.challenges)) return false

        return true
    }

    override fun hashCode(): Int {
        return challenges?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "ChallengeListFragmentArgs(challenges=${challenges?.contentToString()})"
    }

    companion object ChallengeListArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeListFragmentArgs {
            bundle.classLoader = ChallengeListFragmentArgs::class.java.classLoader
            val __challenges : Array<Adyen3dsChallenge>?
            __challenges = if (bundle.containsKey("challenges")) {
                // A missing key and a stored null array both give null, and each element is cast,
                // so a Parcelable of another type throws ClassCastException.
                bundle.getParcelableArray("challenges")?.map {
                    it as Adyen3dsChallenge
                }?.toTypedArray()
            } else {
                null
            }
            return ChallengeListFragmentArgs(__challenges)
        }
    }
}
