/*
 * Shows the sign-up privacy policy through BaseWebFragment, handing it a PrivacyPolicyViewModel.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.legal.privacy

import androidx.fragment.app.viewModels
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import app.legal.PrivacyPolicyViewModel

class SignUpPrivacyPolicyFragment : BaseWebFragment() {
    override val viewModel: PrivacyPolicyViewModel by viewModels()

    /**
     * Returns the same fragment-scoped instance held by viewModel.
     */
    override fun getWebViewModel(): PrivacyPolicyViewModel = viewModel
}
