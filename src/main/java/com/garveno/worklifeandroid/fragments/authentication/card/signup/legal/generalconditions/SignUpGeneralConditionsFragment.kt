/*
 * Shows sign-up general conditions through BaseWebFragment, backed by TermsViewModel imported
 * under a local alias.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.legal.generalconditions

import androidx.fragment.app.viewModels
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import legal.TermsViewModel as GeneralConditionsViewModel

class SignUpGeneralConditionsFragment : BaseWebFragment() {
    /**
     * viewModels() scopes the instance to this fragment.
     */
    override val viewModel: GeneralConditionsViewModel by viewModels()

    override fun getWebViewModel(): GeneralConditionsViewModel = viewModel
}
