/*
 * Shows a web page through BaseWebFragment, with a TermsViewModel scoped to this fragment by
 * viewModels().
 */
package com.garveno.worklifeandroid.fragments.userAccount.legal.conditions

import androidx.fragment.app.viewModels

import com.garveno.yoopiescustomview.fragment.BaseWebFragment

import legal.TermsViewModel

class GeneralConditionsFragment :
    BaseWebFragment() {

    override val viewModel: TermsViewModel by viewModels()

}
