/*
 * Hosts the onboarding flow. onCreate inflates its layout through data binding and ties the
 * binding's lifecycle to this activity. The companion's createIntent gives callers an explicit
 * intent that starts it.
 */
package com.garveno.worklifeandroid.activities.onboarding

import app.ui3.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.FragmentHostBinding3 as FragmentHostBinding
import app.config5.DimenIds

class OnBoardingNewActivity : BaseActivity() {
    
    private lateinit var binding: FragmentHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<FragmentHostBinding>(this, DimenIds.activityOnBoardingNew).apply {
            lifecycleOwner = this@OnBoardingNewActivity
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context) : Intent {
            return Intent(context, OnBoardingNewActivity::class.java)
        }
    }
}
