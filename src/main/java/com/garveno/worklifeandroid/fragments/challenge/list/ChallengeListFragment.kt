/*
 * Steps through a list of challenges taken from the fragment arguments, opening one at a time and
 * finishing the hosting activity when the run ends. On a fresh start the list is copied into the
 * ChallengeStore view model. Each challenge screen replies through the "multiple_challenge"
 * fragment result. A resolved reply removes that entry and the next stored one is opened. An
 * unresolved reply finishes with RESULT_CANCELED, and an empty store finishes with RESULT_OK.
 */
package com.garveno.worklifeandroid.fragments.challenge.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loading.ui.NavigationFragment
import app.challenge2.ChallengeListFragmentArgs
import app.challenge2.ChallengeStore
import com.garveno.backendlibrary.models.daldevel.Adyen3dsChallenge
import app.binding2.ItemBaseBinding
import app.ui2.FocusUtils.moveFocusInDirection

class ChallengeListFragment : NavigationFragment() {

    private var binding: ItemBaseBinding? = null

    override val viewModel: ChallengeStore by viewModels()
    private val args by navArgs<ChallengeListFragmentArgs>()

    private fun proceedWithChallenges() {
        // first checks if there are any stored challenges
        if (viewModel.challenges.isNotEmpty()) {
            // Each entry splits into two parts, and the second is the challenge; only the first
            // entry is opened, while the rest wait for later results.
            viewModel.challenges.firstOrNull()?.let { (_, challenge) ->
                navigateToChallenge(challenge)
            }
        } else {
            // otherwise finishes the activity with a success result
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun navigateToChallenge(challenge: Adyen3dsChallenge) {
        // Only the id is passed, so multipleChallenge keeps its default value of false.
        val direction = ChallengeListActions.create(
            challenge.id,
        )
        findNavController().moveFocusInDirection(direction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // here we receive a list of challenges to be performed
        val challenges = arguments?.getParcelableArrayList<Adyen3dsChallenge>("extra_challenges").orEmpty()

        // After a restore, a store that is not empty keeps its remaining challenges instead of
        // being refilled with the full original list.
        if (savedInstanceState == null || viewModel.challenges.isEmpty()) {
            viewModel.replaceChallenges(challenges)
        }

        // The challenge has been resolved, we navigate to the next challenge
        // or proceed to next step
        setFragmentResultListener("multiple_challenge") { _, replyResult ->
            val resolved = replyResult.getBoolean("has_been_resolved")
            // A missing id becomes an empty string, which is then what removeChallenge receives.
            val id = replyResult.getString("challenge_id").orEmpty()
            // An unresolved challenge stays stored and the activity finishes with RESULT_CANCELED.
            if (!resolved) {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
                return@setFragmentResultListener
            }
            // Removing before proceeding makes the following challenge the new first entry; if
            // none is left, proceedWithChallenges finishes the activity with RESULT_OK.
            viewModel.removeChallenge(id)
            proceedWithChallenges()
        }

        // the actual first destination
        if (savedInstanceState == null) {
            // After recreation, nothing is opened here, and the result listener above handles the
            // next reply.
            proceedWithChallenges()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ItemBaseBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and later code must
        // not reach a destroyed view.
        binding = null
    }
}
