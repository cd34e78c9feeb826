/*
 * Hosts the challenge navigation graph in a fragment container. The launching intent's extras,
 * including an optional parcelable list under "extra_challenges", become the graph's start
 * arguments.
 */
package com.garveno.worklifeandroid.activities.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui3.BaseActivity
import app.binding2.FragmentHostBinding
import resources.LayoutIds
import resources.NavigationIds

class ChallengeActivity : BaseActivity() {

    private lateinit var binding: FragmentHostBinding

    companion object IntentFactory {
        /**
         * The list is copied into an ArrayList because the intent extra only accepts that type; a
         * null list is stored as a null extra rather than omitted.
         */
        fun createIntent(context: Context, challenges: List<Parcelable>?): Intent {
            return Intent(context, ChallengeActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "extra_challenges",
                    challenges?.let { ArrayList(it) }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityChallenge)
        val navController =
            (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment)
                .navController
        // Passing intent.extras here is what hands "extra_challenges" to the graph's start
        // destination as its arguments.
        navController.setGraph(NavigationIds.challengeGraph, intent.extras)
    }
}
