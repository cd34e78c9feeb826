/*
 * Supplies BaseWebFragment with a WebViewModel that viewModels creates lazily and scopes to this
 * fragment.
 */
package com.garveno.worklifeandroid.fragments.userAccount.legal.privacy

import androidx.fragment.app.viewModels
import com.garveno.yoopiescustomview.fragment.BaseWebFragment
import viewmodels.WebViewModel

class UserPrivacyFragment : BaseWebFragment() {
    override val viewModel by viewModels<WebViewModel>()
}
