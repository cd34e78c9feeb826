// Stands in for the Adyen Authentication SDK's AuthenticationLauncher (com.adyen.authentication,
// served by no registry here): registers the two intent-sender launchers of a fragment or activity
// and hands their results to whoever set the callbacks.
package com.adyen.authentication

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class AuthenticationLauncher private constructor(caller: ActivityResultCaller, owner: LifecycleOwner) {

    constructor(fragment: Fragment) : this(fragment, fragment)

    constructor(activity: FragmentActivity) : this(activity, activity)

    var createCredentialResultCallback: ((ActivityResult) -> Unit)? = null
    var authenticateCredentialResultCallback: ((ActivityResult) -> Unit)? = null

    val createCredentialIntentLauncher: ActivityResultLauncher<IntentSenderRequest> =
        caller.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            createCredentialResultCallback?.invoke(it)
        }

    val authenticateCredentialIntentLauncher: ActivityResultLauncher<IntentSenderRequest> =
        caller.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            authenticateCredentialResultCallback?.invoke(it)
        }

    val lifecycleCoroutineScope: LifecycleCoroutineScope = owner.lifecycleScope
}
