package com.garveno.useraccountmodule.fragments.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.config5.ViewIds

abstract class HelpFragmentDirections private constructor() {
  companion object {
    fun actionHelpFragmentToFaqFragment(): NavDirections = ActionOnlyNavDirections(ViewIds.actionHelpFragmentToFaqFragment)

    fun actionHelpFragmentToContactFragment(): NavDirections = ActionOnlyNavDirections(ViewIds.actionHelpFragmentToContactFragment)
  }
}
